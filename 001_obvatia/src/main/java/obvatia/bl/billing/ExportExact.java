/*
 * Builds one comma-separated record of a bookkeeping export from public fields that the caller
 * sets before writing. writeLine produces the long layout: strings are padded with spaces inside
 * double quotes and numbers are right-aligned. writeLineOnline produces a shorter record, rewrites
 * the year to four digits and the date to dd-MM-yyyy. The isExactOnline flag given to the
 * constructor switches padding on or off in the format helpers, whichever writer is called. Both
 * writers change fields in place (journal, creditor, description, financialYear, date, amount), so
 * writeLineOnline called twice on one object adds vatAmount to amount twice.
 */
package obvatia.bl.billing;

import obvatia.util.ABSStringUtils;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExportExact {
	//
	// Fields
	//
	
	public long lineNumber; // 3,N 
	public String typeOfBooking = "";  // 1 X Type of booking: S(ales) / P(urchases) / B(anking) / M(emorial) / O(pening balance)
	public String journal = ""; // 2 X Journal code
	public String period = ""; // 3,N  X Period (if empty period determined automatically)
	public String financialYear = ""; // 2 X Financial year // 4 for Exact Online
	public String bookingTransaction = ""; // 8 X Booking transaction for type of booking: S, P, B, M
	public String description = ""; // 25 Description / Packing slip number
	public String date = ""; // 6,D X Date 
	public String ledgerAccNr = ""; // 9 X General Ledger Account
	public String debtorNr = ""; // 6 X Debtor number
	public String creditor = ""; // 6 
	public String invoiceNr = "";
	/**
	 * Rendered with two decimals, right-aligned to 11 characters in the padded layout.
	 */
	public Double amount; // 11,2 
	public String processInCurrency; // 1 Process in currency S/E  (EUR:Q / USD:K / GBP:L / ALG:T / JPY:R / CNY:V) // 1 for Exact Online
	public String currencyCode; // 3
	public Double currencyRate; 
	public String creditLimitation;
	public Double amountCreditLimitation;
	public String expirationDateInvoice;
	public String expirationDateCreditLimitation;
	public String vatCode = ""; // 2
	public Double vatAmount; // 11,2
	public String weeknumberPayment;
	public String paymentReference;
	public String paymentManer;
	public Double amountGAccount;
	public String costCenter;
	public String quantityCostWearer;
	public String differenceCode;
	public String notUsed1;
	public String notUsed2;
	public String storeNr;
	public String projectCode;
	public String amountRevenue;
	public String amountExpenses;
	public String numberOfRevenues;
	public String numberOfExpenses;
	public String costCenter1;
	public String description1;
	public String costCategory;

	//
	// Constants and static fields
	//
	public static final String COMMA = ",";
	/**
	 * Wraps every non-null string field; a null string gives an empty field with no quotes, while
	 * "" gives a quoted (possibly padded) value.
	 */
	public static String DOUBLEQUOTES = "\"";

	/**
	 * Shared by every formatDouble call, which resets its fraction digits each time, so each call
	 * configures it fully before formatting.
	 */
	protected NumberFormat numberFormat = NumberFormat.getInstance();

	private boolean isExactOnline;
	private boolean isVatLine;
	
	//
	// Constructors
	// 

	public ExportExact (boolean isExactOnline) {
		this.isExactOnline = isExactOnline;

		// Every field is reset to null here, overriding the "" initializers, so the writers' null
		// checks decide whether a field comes out empty or quoted.
		this.lineNumber = 0;
		this.typeOfBooking = null;
		this.journal = null;
		this.period = null;
		this.financialYear = null;
		this.bookingTransaction = null;
		this.description = null;
		this.date = null;
		this.ledgerAccNr = null;
		this.debtorNr = null;
		this.creditor = null;
		this.invoiceNr = null;
		this.amount = null;
		this.processInCurrency = null; 
		this.currencyCode = null;
		this.currencyRate = null;
		this.creditLimitation = null;
		this.amountCreditLimitation = null;
		this.expirationDateInvoice = null;
		this.expirationDateCreditLimitation = null;
		this.vatCode = null;
		this.vatAmount = null;
		this.weeknumberPayment = null;
		this.paymentReference = null;
		this.paymentManer = null;
		this.amountGAccount = null;
		this.costCenter = null;
		this.quantityCostWearer = null;
		this.differenceCode = null;
		this.notUsed1 = null;
		this.notUsed2 = null;
		this.storeNr = null;
		this.projectCode = null;
		this.amountRevenue = null;
		this.amountExpenses = null;
		this.numberOfRevenues = null;
		this.numberOfExpenses = null;
		this.costCenter1 = null;
		this.description1 = null;
		this.costCategory = null;
		
		// Only writeLineOnline reads this flag, to decide whether VAT is added to amount.
		this.isVatLine = false;
	}
	
	public boolean isVatLine () {
		return this.isVatLine;
	}
	
	public void setVatLine (boolean isVatLine) {
		this.isVatLine = isVatLine;
	}
	
	public String writeLine () {
		String retValue = "";
	
		retValue += this.formatLong(this.lineNumber, 3) + COMMA;			

		retValue += this.formatString(this.typeOfBooking, 1) + COMMA;		
		
		// A null journal becomes two spaces so the field is still written quoted instead of left
		// empty.
		if (this.journal == null)
			this.journal = "  ";
		retValue += this.formatString(this.journal,2) + COMMA;
		
		retValue += formatString(ABSStringUtils.LeftPad(this.period,3),3) + COMMA;				
		
		retValue += this.formatString(this.financialYear,2) + COMMA;

		// Keeps only the last 8 characters, e.g. "2023000123" becomes "23000123".
		if (this.bookingTransaction != null && this.bookingTransaction.length() > 8)
			this.bookingTransaction = this.bookingTransaction.substring(this.bookingTransaction.length() - 8, this.bookingTransaction.length());
		retValue += this.formatString(ABSStringUtils.LeftPad(this.bookingTransaction,8), 8) + COMMA;
		
		// Appending 25 spaces means substring(0, 25) cannot throw on a short description; "Invoice
		// 42" yields those 10 characters plus 15 spaces.
		if (this.description == null)
			this.description = "";
		for (int i=0;i<25;i++) {
			this.description += " ";
		}
		retValue += this.formatString(this.description.substring(0, 25), 25) + COMMA;

		retValue += this.formatString(this.date, 6) + COMMA;
		
		retValue += this.formatString(this.ledgerAccNr, 9) + COMMA;

		retValue += this.formatString(ABSStringUtils.LeftPad(this.debtorNr, 6), 6) + COMMA;

		if (this.creditor == null)
			this.creditor = " ";
		// The one-argument formatString uses the padded value's own length as width, so nothing is
		// cut here.
		retValue += this.formatString(ABSStringUtils.LeftPad(this.creditor, 6)) + COMMA;
		
		// An always-empty one-character slot: `" "` in the padded layout, `""` when padding is
		// off.
		retValue += this.formatString("", 1) + COMMA;	
		
		// Example: 1234.5 formats as "1234.50", then is left-padded to "    1234.50".
		retValue += this.formatDouble(this.amount, 11, 2) + COMMA;

		if (this.processInCurrency == null)
			this.processInCurrency = "";
		retValue += this.formatString(this.processInCurrency, 1) + COMMA;

		retValue += this.formatString(this.currencyCode, 3) + COMMA;	
		
		retValue += this.formatDouble(this.currencyRate, 12, 6) + COMMA;

		// Width 0 truncates any value to nothing, so these fields come out as `""` when set and
		// empty when null; formatDouble with 0 digits rounds to a whole number.
		retValue += this.formatString(this.creditLimitation, 0) + COMMA;
		
		retValue += this.formatDouble(this.amountCreditLimitation, 0, 0) + COMMA;
		
		retValue += this.formatString(this.expirationDateInvoice, 0) + COMMA;
		
		retValue += this.formatString(this.expirationDateCreditLimitation, 0) + COMMA;

		// A null VAT code emits only the separator, leaving the field empty rather than quoted.
		if (this.vatCode == null)
			retValue += COMMA;
		else
			retValue += this.formatString(this.vatCode, 2) + COMMA;
		
		// An exact zero VAT amount is written as a bare "0" instead of "0.00"; a null one leaves
		// the field empty.
		if (this.vatAmount != null && this.vatAmount == 0.0)
			retValue += "0";
		else
			retValue += this.formatDouble(this.vatAmount, 11, 2);
		retValue += COMMA;		

		retValue += this.formatString(this.weeknumberPayment, 0) + COMMA;
		
		retValue += this.formatString(this.paymentReference, 0) + COMMA;
		
		retValue += this.formatString(this.paymentManer, 0) + COMMA;
		
		retValue += this.formatDouble(this.amountGAccount, 0, 0) + COMMA;
		
		retValue += this.formatString(this.costCenter, 0) + COMMA;
		
		retValue += this.formatString(this.quantityCostWearer, 0) + COMMA;
		
		retValue += this.formatString(this.differenceCode, 0) + COMMA;
		
		retValue += this.formatString(this.notUsed1, 0) + COMMA;	// not used
		
		retValue += this.formatString(this.notUsed2, 0) + COMMA;	// not used
		
		retValue += this.formatString(this.storeNr, 0) + COMMA;
		
		retValue += this.formatString(this.projectCode, 0) + COMMA;		
		retValue += this.formatString(this.amountRevenue, 0) + COMMA;

		retValue += this.formatString(this.amountExpenses, 0) + COMMA;
		
		retValue += this.formatString(this.numberOfRevenues, 0) + COMMA;
		
		retValue += this.formatString(this.numberOfExpenses, 0) + COMMA;
		
		retValue += this.formatString(this.costCenter1, 0) + COMMA;
		
		retValue += this.formatString(this.description1, 0) + COMMA;
				
		// Last field, so no trailing comma.
		retValue += this.formatString(this.costCategory, 0);				
				
		return retValue;
	}
	
	/**
	 * Same leading fields as writeLine with the period and debtor not run through LeftPad, a
	 * 4-character year and a 10-character date; the record ends after the VAT amount.
	 */
	public String writeLineOnline () {
		String retValue = "";
	
		retValue += this.formatLong(this.lineNumber, 3) + COMMA;			

		retValue += this.formatString(this.typeOfBooking, 1) + COMMA;		
		
		if (this.journal == null)
			this.journal = "  ";
		retValue += this.formatString(this.journal,2) + COMMA;
		
		retValue += formatString(this.period,3) + COMMA;				
		
		// Exact Online expects a four-digit financial year
		try {
			// Parsing with "yy" and formatting with "yyyy" turns "24" into "2024"; any failure,
			// including a null year, leaves an empty year written as `""`.
			DateFormat inputFormat = new SimpleDateFormat("yy"); 
			Date date = inputFormat.parse(this.financialYear);

			Format formatter = new SimpleDateFormat("yyyy");
			this.financialYear = formatter.format(date);
		}
		catch(Exception ex) {
			this.financialYear = "";
		}
		retValue += this.formatString(this.financialYear,4) + COMMA;

		if (this.bookingTransaction != null && this.bookingTransaction.length() > 8)
			this.bookingTransaction = this.bookingTransaction.substring(this.bookingTransaction.length() - 8, this.bookingTransaction.length());
		retValue += this.formatString(this.bookingTransaction, 8) + COMMA;
		
		if (this.description != null && this.description.length() > 25)
			retValue += this.formatString(this.description.substring(0, 25), 25) + COMMA;
		else
			retValue += this.formatString(this.description, 25) + COMMA;

		
		try {
			// Example: "150324" becomes "15-03-2024"; a null or unparseable date becomes "".
			DateFormat inputFormat = new SimpleDateFormat("ddMMyy"); 
			Date date = inputFormat.parse(this.date);

			Format formatter = new SimpleDateFormat("dd-MM-yyyy");
			this.date = formatter.format(date);
		}
		catch(Exception ex) {
			this.date = "";
		}		
		retValue += this.formatString(this.date, 10) + COMMA;
		
		retValue += this.formatString(this.ledgerAccNr, 9) + COMMA;

		retValue += this.formatString(this.debtorNr, 6) + COMMA;

		if (this.creditor == null)
			this.creditor = " ";
		
		// Written at its own length, with no padding or cutting.
		retValue += this.formatString(this.creditor)+ COMMA;
		
		
		retValue += this.formatString("", 1) + COMMA;
		
		
		// With a positive VAT amount, a non-VAT line carries the gross amount, e.g. 100.00 plus
		// 21.00 gives 121.00, while a VAT line keeps its amount; zero or negative VAT leaves
		// amount unchanged.
		if (this.vatAmount != null && this.vatAmount>0) {
			if (isVatLine()) {
				this.amount = this.amount.doubleValue();
			}
			else {
				this.amount = this.amount.doubleValue() + this.vatAmount.doubleValue();
			}
		}
		retValue += this.formatDouble(this.amount, 11, 2) + COMMA;

		if (this.processInCurrency == null)
			this.processInCurrency = "";
		retValue += this.formatString(this.processInCurrency, 1) + COMMA;

		retValue += this.formatString(this.currencyCode, 3) + COMMA;	
		
		retValue += this.formatDouble(this.currencyRate, 12, 6) + COMMA;

		if (this.vatCode == null) {
			retValue += COMMA;
		} else {
			retValue += this.formatString(this.vatCode, 2) + COMMA;
		}
		
		if (this.vatAmount != null && this.vatAmount == 0.0)
			retValue += "0";
		else
			retValue += this.formatDouble(this.vatAmount, 11, 2);
				
		// Unlike writeLine, no trailing separator follows the last field.
		return retValue;
	}	

	/**
	 * In the padded layout, right-aligns with leading spaces, e.g. 7 at width 3 becomes "  7";
	 * when isExactOnline is set the digits are returned unpadded.
	 */
	private String formatLong(long value, int noOfChars) {
		String retValue = String.valueOf(value);
		
		if (this.isExactOnline)
			return retValue;
		
		while (retValue.length() < noOfChars)
			retValue = " " + retValue;
		
		return retValue;
	}

	/**
	 * Quotes are swapped for apostrophes before padding so the wrapping quotes stay balanced;
	 * padding only happens when isExactOnline is false, but truncation to noOfChars happens in
	 * both modes, e.g. "AB" at width 3 gives "AB " or "AB".
	 */
	private String formatString(String value, int noOfChars) {
		if (value == null)
			return "";
		
		// Exact does not support double quotes inside a value; replace them with a single quote

		StringBuffer sb = new StringBuffer(value.replace('\"', '\''));
		
		while (this.isExactOnline == false && sb.toString().length() < noOfChars)
			sb.append(" ");
		
		if (sb.toString().length() > noOfChars)
			sb = new StringBuffer(sb.toString().substring(0,noOfChars));
		return DOUBLEQUOTES + sb.toString() + DOUBLEQUOTES;
	}

	private String formatString(String value) {
		// A null value still maps to an empty unquoted field through the two-argument version.
		return formatString(value, value == null ? 0 : value.length());
	}
	
	private String formatDouble(Double value, int noOfChars, int noOfDecimals) {
		if (value == null)
			return "";
		// Minimum and maximum digits are set equal so the value is always rounded or zero-filled
		// to exactly noOfDecimals places.
		this.numberFormat.setMinimumFractionDigits(noOfDecimals);
		this.numberFormat.setMaximumFractionDigits(noOfDecimals);
		this.numberFormat.setGroupingUsed(false);
		String retValue = this.numberFormat.format(value.doubleValue());
		
		// The default-locale formatter may use a comma as decimal separator, which would split the
		// field; it is turned into a dot, and grouping is off so no other separator appears, e.g.
		// "12,50" becomes "12.50".
		retValue = retValue.replace(',', '.');
		
		if (this.isExactOnline)
			return retValue;
		
		while (retValue.length() < noOfChars)
			retValue = " " + retValue;

		return retValue;
	}
}
