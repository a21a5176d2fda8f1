package obvatia.util;

import obvatia.bl.PersistentObject;
import obvatia.exceptions.ValidateEmailException;

import java.awt.Color;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** 
 * <code>ABSStringUtils</code> provides all the functions specific to the String data type
 */
public class ABSStringUtils {
    
    public static final String     WEIGHTUNITVERSION = "Weight-unit 1.03-a  Certified: TC6653 CRC: 7866787D";
    /**
     * Used as the UTF-8 case label in getCharsetForSystemSetting; changing it changes which
     * setting maps to UTF-8.
     */
    public static final int        CHARSET_UTF8              = 7;
    public static final String     AN_EXCEPTION_HAS_OCCURRED = "An exception has occurred: ";
    public static final String     ASCII_CHARSET_NAME        = "ISO-8859-1";
    public static final String   EMPTY_STRING  = "";
	/**
	 * Binary multiples. MEGABYTE * KILOBYTE is 2^30 and still fits in an int.
	 */
	private static final int KILOBYTE = 1024;
	private static final int MEGABYTE = KILOBYTE * 1024;
    
 
    /**
     * Only static members; no instances are made.
     */
    private ABSStringUtils() {
    }
   

    /** 
     * Gets the last "n" digits of a given string
     * @param str, a string
     * @param lastN, the number "n" of digits to take
     * @return the last "n" digits of the string "str".
     */
    public static String getLastNDigits(String str, int lastN) {
        if (str == null)  {
            return "";
        }
        
        int totalLength = str.length();
        if (lastN >= totalLength) {
            return str;
        } else {  
            // lastN must not be negative, or substring throws: "12345" with 2 gives "45".
            return str.substring(totalLength - lastN);
        }
    }
    
    /**
     * Gets the first "n" digits of a given string
     * @param str, a string
     * @param firstN, the number "n" of digit to take
     * @return the first "n" digits of the string "str".
     */
    public static String getFirstNDigits(String str, int firstN) {
        if (str == null)  {
           return "";
        }
        
        // firstN must not be negative, or substring throws: "12345" with 2 gives "12".
        if (str.length() > firstN) {
           return str.substring(0, firstN);
        }
        
        return str;
    }
    
    /**
     * Validates a list of email addresses separated by semicolon. If at least
     *  one of the specified addresses is not valid, a ValidateEmailException is thrown
     * @param addresses
     * @throws obvatia.exceptions.ValidateEmailException
     */
     public static void validateMultipleEmailAddresses(String addresses) throws ValidateEmailException {
        validateMultipleEmailAddresses(addresses, ";");
    }

    /**
     * Validates a list of email addresses separated by a certain string. If at 
     * least one of the specified addresses is not valid, a ValidateEmailException is thrown
     * @param addresses
     * @param separator
     * @throws obvatia.exceptions.ValidateEmailException
     */
    public static void validateMultipleEmailAddresses(String addresses, String separator) throws ValidateEmailException {
        //If address is null => NO error
        if ((addresses == null) || "".equalsIgnoreCase(addresses.trim())) {
            return;
        } else {
            // StringTokenizer treats separator as a set of single characters, not as one
            // substring, and skips empty tokens. The index given to the exception therefore counts
            // only non-empty tokens, starting at 0.
            StringTokenizer st = new StringTokenizer(addresses, separator);
            int idx = -1;
            String emailAddress = null;
            //Validate each address
            while (st.hasMoreTokens()) {
                if (idx < 0) {
                    idx = 0;
                }
                emailAddress = st.nextToken();
                validateSingleEmailAddress(emailAddress, idx);
                idx++;
            }  //if there was no tokens
            // idx stays -1 only when the string consists only of separator characters. The whole
            // string is then checked as one address with index -1.
            if (idx < 0) {
                emailAddress = addresses;
                validateSingleEmailAddress(emailAddress, idx);
            }
        }
    }
    
    /**
     * Validates a single email address
     * @param emailAddress
     * @param addressIndex
     * @throws obvatia.exceptions.ValidateEmailException
     */
    private static void validateSingleEmailAddress(String emailAddress, int addressIndex) throws ValidateEmailException {
        // Blank tokens pass without error but still use up an index in the caller.
        if ((emailAddress == null) || "".equalsIgnoreCase(emailAddress.trim())) return;
        boolean isAddressOk = isValidEmail(emailAddress.trim());
        if (!isAddressOk) {
            throw new ValidateEmailException(emailAddress.trim(), addressIndex);
        } else {
            return;
        }
    }
    
    /**
     * Validates an email list of email addresses separated by "," or ";".
     * @param addresses
     * @return 
     */
    public static boolean isValidEmail(String addresses) {
        String emailAddress = null;
        int indexOfSeparator = 0;
        if (addresses == null || addresses.length() == 0) {
            return true;
        }
        ArrayList<String> separators = new ArrayList<>();
        separators.add(",");
        separators.add(";");
        indexOfSeparator = getNextIndexOfSeparator(addresses, separators, -1);
        if (indexOfSeparator == 0) {
            return false;
        }

        int lastIndex = 0;
        while (indexOfSeparator > 0 && indexOfSeparator <= addresses.length()) {
            // The last segment ends at addresses.length(), which getNextIndexOfSeparator returns
            // when no further separator exists.
            emailAddress = addresses.substring(lastIndex, indexOfSeparator);
            emailAddress = emailAddress.trim();
            String at = "@";
            String dot = ".";
            int lat = emailAddress.indexOf(at);
            int lstr = emailAddress.length();
            int ldot = emailAddress.indexOf(dot);
            if (lat == -1 || (lat == 0) || lat + 1 == lstr) {
                return false;
            }
            if (ldot == -1 || ldot == 0 || ldot + 1 == lstr) {
                return false;
            }
            if (emailAddress.indexOf(at, lat + 1) != -1) {
                return false;
            }
            if (emailAddress.substring(lat - 1, lat).equals(dot)
                    || emailAddress.substring(lat + 1, lat + 2).equals(dot)) {
                return false;
            }
            if (emailAddress.indexOf(dot, lat + 2) == -1) {
                return false;
            }
            if (emailAddress.indexOf(' ') != -1) {
                return false;
            }
            lastIndex = indexOfSeparator + 1;
            if (lastIndex >= addresses.length()) {
                return true;
            }
            indexOfSeparator = getNextIndexOfSeparator(addresses, separators, lastIndex);
        }
        return true;
    }
    
    /**
     * Retrieve the next index of separator from given list
     * @param addresses
     * @param separators
     * @param lastIndex
     * @return 
     */
    public static int getNextIndexOfSeparator(String addresses, ArrayList<String> separators, int lastIndex) {
        // Returns the smallest index above 0 at which any separator occurs, searching from
        // lastIndex (-1 means from the start). If none is found it returns addresses.length(). A
        // separator at index 0 is never reported, so it stays inside the first segment.
        Iterator<String> it = separators.iterator();
        int indexOfSeparator = addresses.length();
        int currentIndex = -1;
        String separator = null;
        while (it.hasNext()) {
            separator = it.next();
            if (lastIndex != -1) {
                currentIndex = addresses.indexOf(separator, lastIndex);
            } else {
                currentIndex = addresses.indexOf(separator);
            }
            if (currentIndex < indexOfSeparator && currentIndex > 0) {
                indexOfSeparator = currentIndex;
            }
        }
        return indexOfSeparator;
    }
    
    

    /**
     *  Trims a string from right by removing all ' ' (blank) characters
     * @param s
     * @return 
     */
    public static String rightTrim(String s) {
        if (s == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder(s);

        // start at the end and move toward the beginning
        // removing blanks i.e. spaces
        // quit when the last character is not a blank
        for (int i = sb.length() - 1; i >= 0; i--) {
            // Only ' ' is removed; tabs and other whitespace stay. Null gives "".
            if (sb.charAt(i) == ' ') {
                sb.deleteCharAt(i);
            } else {
                break;
            }
        }

        // convert StringBuilder to a String and return it
        return sb.toString();

    }
    
    

    /**
     * Replaces the line breaks and the tabulation characters from a given string with the specified replacement
     * @param str
     * @param rep
     * @return 
     */
    public static String replaceLineBreaksTabs(String str, String rep) {
        // The platform separator is replaced first, so on a CRLF platform "\r\n" becomes a single
        // rep. A lone "\r" is kept otherwise, and null str throws.
        str = str.replace(System.getProperty("line.separator"), rep);
        str = str.replace("\n", rep);
        str = str.replace("\t", rep);
        return str;
    }
    
    /**
     *  Return a Timestamp from a String formatted like "DDMMYYYYHHMMSS"<br>
     *  The following checks are made:<br>
     *  <ul>
     *    <li>that seconds are in the range [0-60]
     *    <li>that minutes are in the range [0-60]
     *    <li>that hour is in the range 0-24
     *    <li>if month is in the range 1-12
     *    <li>if year is in the range 1900-9999
     *    <li>if day is in the range 1-"max number of days in the given month"
     *  </ul>
     * @param str
     * @return 
     * @throws java.lang.Exception
     */
    public static Timestamp getTimestampFromString (String str) throws Exception {
      // Any failure is rethrown as one Exception carrying errorMsg, with the specific cause
      // chained. That includes a short string, non-digit fields, out-of-range values and a null
      // str. Example: "31122023235959" gives 31 Dec 2023 23:59:59.
      String errorMsg = "Wrong date/time string: " + str + ". Should have format DDMMYYYYHHMMSS!";
      String errorMsg2 = " in string: " + str + ". Should have format DDMMYYYYHHMMSS!";
      try {
        Calendar cal    = ABSCalendar.getInstance();
        // Every other field is set from the string, so zeroing milliseconds makes the result
        // independent of the instance's initial time.
        cal.set(Calendar.MILLISECOND, 0);
        String dummyStr = null;
        Integer dummyInteger = null;
        dummyStr        = str.substring(8,10);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 0 || dummyInteger > 24) {throw new Exception("Wrong hour"+errorMsg2);}
        cal.set(Calendar.HOUR_OF_DAY, dummyInteger);

        dummyStr        = str.substring(10,12);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 0 || dummyInteger > 60) {throw new Exception("Wrong minutes"+errorMsg2);}
        cal.set(Calendar.MINUTE, dummyInteger);

        // Seconds take the rest of the string, not two characters. A 13-character string gives
        // one-digit seconds, and extra digits such as "451" fail the range check.
        dummyStr        = str.substring(12);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 0 || dummyInteger > 60) {throw new Exception("Wrong seconds"+errorMsg2);}
        cal.set(Calendar.SECOND, dummyInteger);

        dummyStr        = str.substring(4,8);
        dummyInteger    = Integer.valueOf(dummyStr);
        int year = dummyInteger;
        if (year < 1900 || year > 9999) {throw new Exception("Wrong year"+errorMsg2);}
        cal.set(Calendar.YEAR, year);

        dummyStr        = str.substring(2,4);
        dummyInteger    = Integer.valueOf(dummyStr);
        int month = dummyInteger;
        if (month < 1 || month > 12) {throw new Exception("Wrong month"+errorMsg2);}
        cal.set(Calendar.MONTH, ABSDateUtils.fromABSToJavaMonth(dummyInteger));

        int maxDayOfMonth = ABSDateUtils.getMaxDayOfMonth(year, ABSDateUtils.fromABSToJavaMonth(month));
        dummyStr        = str.substring(0,2);
        dummyInteger    = Integer.valueOf(dummyStr);
        // The day limit comes from getMaxDayOfMonth for the parsed year and month, not a fixed 31.
        if (dummyInteger < 1 || dummyInteger > maxDayOfMonth) {throw new Exception("Wrong day"+errorMsg2);}
        cal.set(Calendar.DAY_OF_MONTH, dummyInteger);

        return new Timestamp(cal.getTime().getTime());
      } catch (Exception exc) {
        throw new Exception(errorMsg, exc);
      }
    }

    /**
     *  Return a Timestamp from a String formatted like "YYYYMMDDHHMMSS"
     * @param str
     * @return 
     * @throws java.lang.Exception
     */
    public static Timestamp getTimestampFromString2 (String str) throws Exception {
      // Same checks as getTimestampFromString with fields ordered year, month, day. Example:
      // "20231231235959". Seconds again take the rest of the string.
      String errorMsg = "Wrong date/time string: " + str + ". Should have format YYYYMMDDHHMMSS!";
      String errorMsg2 = " in string: " + str + ". Should have format YYYYMMDDHHMMSS!";
      try {
        Calendar cal    = ABSCalendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        String dummyStr = null;
        Integer dummyInteger = null;
        dummyStr        = str.substring(8,10);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 0 || dummyInteger > 24) {throw new Exception("Wrong hour"+errorMsg2);}
        cal.set(Calendar.HOUR_OF_DAY, dummyInteger);

        dummyStr        = str.substring(10,12);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 0 || dummyInteger > 60) {throw new Exception("Wrong minutes"+errorMsg2);}
        cal.set(Calendar.MINUTE, dummyInteger);

        dummyStr        = str.substring(12);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 0 || dummyInteger > 60) {throw new Exception("Wrong seconds"+errorMsg2);}
        cal.set(Calendar.SECOND, dummyInteger);

        dummyStr        = str.substring(0,4);
        dummyInteger    = Integer.valueOf(dummyStr);
        int year = dummyInteger;
        if (year < 1900 || year > 9999) {throw new Exception("Wrong year"+errorMsg2);}
        cal.set(Calendar.YEAR, year);

        dummyStr        = str.substring(4,6);
        dummyInteger    = Integer.valueOf(dummyStr);
        int month = dummyInteger;
        if (month < 1 || month > 12) {throw new Exception("Wrong month"+errorMsg2);}
        cal.set(Calendar.MONTH, ABSDateUtils.fromABSToJavaMonth(dummyInteger));

        int maxDayOfMonth = ABSDateUtils.getMaxDayOfMonth(year, ABSDateUtils.fromABSToJavaMonth(month));
        dummyStr        = str.substring(6,8);
        dummyInteger    = Integer.valueOf(dummyStr);
        if (dummyInteger < 1 || dummyInteger > maxDayOfMonth) {throw new Exception("Wrong day"+errorMsg2);}
        cal.set(Calendar.DAY_OF_MONTH, dummyInteger);

        return new Timestamp(cal.getTime().getTime());
      } catch (Exception exc) {
        throw new Exception(errorMsg, exc);
      }
    }
    

    /**
     *  Return the number formatted with the given number of decimals (rounded half up),
     *  using the given decimal separator in the format mask.
     * @param number
     * @param decimalSeparator
     * @param noOfDecimals
     * @return 
     */
    public static String getDouble(double number, char decimalSeparator, int noOfDecimals) {
        // Negative values are formatted as positive with "-" in front. A value that rounds to zero
        // keeps its sign: -0.001 with 2 decimals gives "-0.00".
        if (number < 0) {
            return "-" + getDouble(-number, decimalSeparator, noOfDecimals);
        }
        String mask = "";
        StringBuilder builder = new StringBuilder();
        builder.append(mask);
        while (builder.length() < noOfDecimals) {
            builder.append("#");
        }
        mask = builder.toString();
        if (noOfDecimals != 0) {
            mask = "." + mask;
        }
        builder = new StringBuilder("#0");
        builder.append(mask);
        mask = builder.toString();
        // Locale.ROOT fixes '.' as the separator, which the last line then swaps for
        // decimalSeparator. The mask "#0.##" has no grouping, so 1234.5 with ',' and 2 gives
        // "1234,50".
        DecimalFormat floatFormat = new DecimalFormat(mask, DecimalFormatSymbols.getInstance(Locale.ROOT));
        floatFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Equal minimum and maximum fraction digits give exactly noOfDecimals digits, padding with
        // zeros.
        floatFormat.setMinimumFractionDigits(noOfDecimals);
        floatFormat.setMaximumFractionDigits(noOfDecimals);
        return floatFormat.format(number).replace('.', decimalSeparator);
    }

    /**
     *  Return a fixed point with the given number of decimals.<br>
     * @param number
     * @param length
     * @param leadZero
     * @param decimalSeparator
     * @param noOfDecimals
     * @return 
     */
    public static String getFixLengthDouble(double number, int length, boolean leadZero,
            char decimalSeparator, int noOfDecimals) {
        // The "-" takes one position of length, so -12.35 with length 7 and leadZero gives
        // "-012.35".
        if (number < 0) {
            return "-" + getFixLengthDouble(-number, length - 1, leadZero, decimalSeparator, noOfDecimals);
        }
        String mask = "";
        StringBuilder builder = new StringBuilder();
        builder.append(mask);
        while (builder.length() < noOfDecimals) {
            builder.append("#");
        }
        mask = builder.toString();
        if (noOfDecimals != 0) {
            mask = "." + mask;
        }
        builder = new StringBuilder("#0");
        builder.append(mask);
        mask = builder.toString();
        DecimalFormat floatFormat = new DecimalFormat(mask, DecimalFormatSymbols.getInstance(Locale.ROOT));
        floatFormat.setRoundingMode(RoundingMode.HALF_UP);
        floatFormat.setMinimumFractionDigits(noOfDecimals);
        floatFormat.setMaximumFractionDigits(noOfDecimals);
        String str = floatFormat.format(number).replace('.', decimalSeparator);
        builder = new StringBuilder();
        builder.append(str);
        // Padding goes on the left with '0' or ' '. A longer result is cut from the right,
        // dropping trailing decimals. 12.345 with length 7 and 2 decimals gives "0012.35"; with
        // length 4 it gives "12.3".
        while (builder.length() < length) {
            builder.insert(0, (leadZero ? "0" : " "));
        }
        str = builder.toString();
        if (str.length() > length) {
            str = str.substring(0, length);
        }
        return str;
    }
    
    /**
     *  Returns a long number of given length. 
     * @param number
     * @param length
     * @param leadZero
     * @return 
     */
    public static String getFixLengthLong(long number, int length, boolean leadZero) {
        // Same rules as getFixLengthDouble: 42 with length 5 and leadZero gives "00042", -42 gives
        // "-0042". 123456 with length 4 keeps the leading "1234".
        if (number < 0) {
            return "-" + getFixLengthLong(-number, length - 1, leadZero);
        }
        String str = "" + number;
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        while (builder.length() < length) {
            builder.insert(0, (leadZero ? "0" : " "));
        }
        str = builder.toString();
        if (str.length() > length) {
            str = str.substring(0, length);
        }
        return str;
    }
    

    /**
     *  Return a fixed-length string from the original count of characters specified.
     *   If the length after padding is greater than the given length, a substring is returned
     * @param originalStr
     * @param length
     * @return 
     */
    public static String getFixLengthString(String originalStr, int length) {
        if (originalStr == null) {
            originalStr = "";
        }
        // Each CRLF becomes one space before padding, so a line break counts as one position. A
        // lone '\n' or '\r' is kept. Null becomes all spaces.
        originalStr = originalStr.replace("\r\n", " ");
        StringBuilder builder = new StringBuilder();
        builder.append(originalStr);
        while (builder.length() < length) {
            builder.append(" ");
        }
        originalStr = builder.toString();
        if (originalStr.length() > length) {
            originalStr = originalStr.substring(0, length);
        }
        return originalStr;
    }

    /**
     *  Returns the color specified than html representation of a Color (red, green blue
     *  built with human-readable notation). The string is like: "AA88E3",<br>
     *  it can be like "999999" (so red, green and blue have respectively the hexa value
     *  0x99=153, 0x99=153, 0x99=153 so the color is gray (153,153,153)
     *  If the input string's length is not 6, returns ABSStyleProperties.NEW_RED_COLOR
     * @param hexaColor, an html representation of a Color built with human readable
     *        notation.  The string is like: "AA88E3", 
     * @return the color specified
     */
    public static Color getColorFromHexaValue(String hexaColor) {
        // Any length other than 6 returns the fallback colour. A 6-character string with non-hex
        // characters throws NumberFormatException, and null throws NullPointerException.
        if (hexaColor.length() == 6) {
            int formatRed = 0;
            int formatGreen = 0;
            int formatBlue = 0;

            // Each pair is read as a base-16 byte and trimmed first: "AA88E3" gives (170, 136,
            // 227). Either letter case is accepted, so output of getHexaCodeColor reads back.
            formatRed = Integer.valueOf(hexaColor.substring(0, 2).trim(), 16);
            formatGreen = Integer.valueOf(hexaColor.substring(2, 4).trim(), 16);
            formatBlue = Integer.valueOf(hexaColor.substring(4, 6).trim(), 16);
            return new Color(formatRed, formatGreen, formatBlue);
        } else {
            return ABSStyleProperties.NEW_RED_COLOR;
        }
    }
   
    /**
     * Returns <code>true</code> if the {@link String} contains just alphanumeric characters
     *  (regardless of the case). Note that <code>""</code> is considered as alphanumeric
     * @param myString , the <code>String</code> to be checked
     * @return 
     */
    public static boolean isAlfaNumeric(String myString) {
        // ASCII letters and digits only. Accented letters give false, "" gives true, and null
        // throws.
        return myString.matches("[a-zA-Z0-9]*");
    }

    /**
     * Returns <code>true</code> if the {@link String} contains just hexadecimal characters
     * @param myString, the <code>String</code> to be checked
     *
     * @return <code>true</code> if the <code>String</code> contains just hexadecimal
     *                  characters, <code>false</code> otherwise
     */
    public static boolean isHexaNumeric(String myString) {
        // "+" makes "" false here, unlike isAlfaNumeric.
        return myString.matches("[0-9a-fA-F]+");
    }

    /**
     * Returns <code>true</code> if the {@link String} just contain digits. Note that 
     *  <code>null, ""</code> are not considered as containing only digits
     * @param myString
     * @return 
     */
    public static boolean containsJustDigits(String myString) {
        if (myString == null || "".equals(myString)) {
            return false;
        }
        // Only ASCII '0'–'9' count. Character.isDigit would also accept digits from other scripts.
        for (int i = 0; i < myString.length(); i++) {
            if (myString.charAt(i) != '0' && myString.charAt(i) != '1'
                    && myString.charAt(i) != '2' && myString.charAt(i) != '3'
                    && myString.charAt(i) != '4' && myString.charAt(i) != '5'
                    && myString.charAt(i) != '6' && myString.charAt(i) != '7'
                    && myString.charAt(i) != '8' && myString.charAt(i) != '9') {
                return false;
            }
        }
        return true;
    }
    
 
    static String getTotalTimeForExtralogging( long milliseconds ) {
        
        if ( milliseconds < 0) {
            return "";
        }
        
        // Hours are not split out, so minutes can exceed 59. 3,725,430 ms gives "62 minutes 5
        // seconds and 430 milliseconds". A negative duration gives "".
        long minutes = TimeUnit.MILLISECONDS.toMinutes( milliseconds );
        milliseconds -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
        milliseconds -= TimeUnit.SECONDS.toMillis(seconds);
        
        StringBuilder sb = new StringBuilder();
        sb.append( minutes );
        sb.append( " minutes ");
        sb.append( seconds );
        sb.append( " seconds and ");
        sb.append( milliseconds );
        sb.append( " milliseconds");
       
        return sb.toString();
    }
    
    public static String getFooterForExtralogging( String idCode, long beginTime, long confirmFlagDurationMillis ) {

        StringBuilder sb = new StringBuilder();
        
        // Timestamps use the system default time zone; "MMM" uses the default locale's month
        // names.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss.SSS");

        sb.append( "   END: " + idCode + " TIME: " + LocalDateTime.now().format(formatter) + "\n" );
        
        // beginTime must be a System.currentTimeMillis value. A beginTime later than now gives a
        // negative duration and an empty total.
        sb.append( "   TOTAL TIME: "  + idCode + " TOTAL TIME: " + getTotalTimeForExtralogging( System.currentTimeMillis() - beginTime) );
        // The two-argument overload passes 0, which leaves this part out.
        if (confirmFlagDurationMillis > 0) {
            sb.append(" ( of which " + confirmFlagDurationMillis + " millis for confirming flags )" );
        }
        sb.append("\n=====================================================================" );
        
        return sb.toString();
    }
    
    public static String getFooterForExtralogging( String idCode, long beginTime) {
        return getFooterForExtralogging(idCode, beginTime, 0);
    }
    
    public static String getHeaderForExtralogging( String idCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n=====================================================================\n"  );
        
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss.SSS");

        sb.append( "1. ITEM SCANNED " + idCode + " TIME: " + LocalDateTime.now().format(formatter) );
        return sb.toString();
    }
    
    

    /**
     * Prefixes a single-character string with a "0"
     * @param value
     *
     * @return the value padded to two characters if it had only one, the value itself otherwise
     */
    public static String fill2chars(String value) {
        // Only single characters are padded. "" and longer values come back unchanged, and null
        // throws.
        if (value.length() == 1) {
            return "0" + value;
        } else {
            return value;
        }
    }
    
    /**
     *  Return the substring of the given string value, of the given length. <br>
     *  @param strValue, an initial String
     *  @param fieldLength, a length
     *  @return original value if length of strValue is less than fieldLength, and the original
     *   substring truncated to length fieldLength otherwise.
     */
    public static String substr(String strValue, int fieldLength) {
        if (strValue == null) {
            return null;
        }
        // A fieldLength of 0 or less returns the whole string, not "".
        if (fieldLength > 0 && strValue.length() >= fieldLength) {
            return strValue.substring(0, fieldLength);
        } else {
            return strValue;
        }
    }
    
    /**
     * Returns a padded string of the specified lengthfrom a given string 
     * @param strValue, a string
     * @param fieldLength, lenght of the right-padded strype
     * @param charToFill, the character used to fill
     * @return a right-padded string of length "fieldLength"
     */
    public static String rightPad(String strValue, int fieldLength, char charToFill) {
        // Null is treated as "", and the value is never truncated: "ab" with 5 and '*' gives
        // "ab***".
        String stringPadded = "";
        if (strValue == null) {
            strValue = "";
        }
        int actualLength = strValue.length();
        int noMissingCharacters = fieldLength - actualLength;
        StringBuilder builder = new StringBuilder(stringPadded);
        for (int i = 0; i < noMissingCharacters; i++) {
            builder.append("" + charToFill);
        }
        stringPadded = builder.toString();
        return strValue + stringPadded;
    }
    
    /**
     *  Returns the <code>String</code> right padded to fieldLength and then trunked. 
     * @param strValue
     * @param fieldLength
     * @param charToFill
     * @return 
     */
    public static String rightPadAndTrim(String strValue, int fieldLength, char charToFill) {
        if (strValue == null) {
            return null;
        }
        // fieldLength must not be negative, or substring throws. "abc" with 5 and '*' gives
        // "abc**"; "abcdef" with 3 gives "abc".
        return rightPad(strValue, fieldLength, charToFill).substring(0, fieldLength);
    }
    
    /**
     * Returns the <code>String</code> left padded to fieldLength and then trunked.
     * @param strValue
     * @param fieldLength
     * @param charToFill
     *
     * @return
     */
    public static String LeftPadAndTrim(String strValue, int fieldLength, char charToFill) {
        if (strValue == null) {
            return null;
        }
        // Padding is on the left but the cut keeps the first characters: "7" with 3 and '0' gives
        // "007", "abcdef" with 3 gives "abc".
        return LeftPad(strValue, fieldLength, charToFill).substring(0, fieldLength);
    }

    /**
     *  Remove the specified leading character. 
     * @param strValue
     * @param charToFill
     * @return 
     */
    public static String DeleteLeadChar(String strValue, char charToFill) {
        if (strValue == null) {
            return null;
        }
        char[] val = strValue.toCharArray();
        int st = 0;
        int len = strValue.length();
        // Strips every leading charToFill: "000120" with '0' gives "120", and "000" gives "".
        while ((st < len) && (val[st] == charToFill)) {
            st++;
        }
        return (st > 0) ? strValue.substring(st, len) : strValue;
    }
    
    /**
     * Returns the <code>String</code> right padded to fieldLength.
     * @param strValue
     * @param fieldLength
     * @param charToFill
     * @param trimToSize
     *
     * @return 
     */
    public static String RightPad(String strValue, int fieldLength, char charToFill, boolean trimToSize) {
        // Unlike rightPad, null returns null here. Without trimToSize a longer value is kept
        // whole.
        if (strValue == null) {
            return null;
        }
        String stringPadded = "";
        if (trimToSize && (strValue.length() > fieldLength)) {
            strValue = strValue.substring(0, fieldLength);
        }
        int actualLength = strValue.length();
        int noMissingCharacters = fieldLength - actualLength;
        StringBuilder builder = new StringBuilder(stringPadded);
        for (int i = 0; i < noMissingCharacters; i++) {
            builder.append("" + charToFill);
        }
        stringPadded = builder.toString();
        stringPadded = strValue + stringPadded;
        return stringPadded;
    }

    /**
     * Returns the <code>String</code> right padded to fieldLength.
     * @param strValue
     * @param fieldLength
     * @param charToFill
     *
     * @return 
     */
    public static String RightPad(String strValue, int fieldLength, char charToFill) {
        return RightPad(strValue, fieldLength, charToFill, false);
    }

    /**
     * Returns the <code>String</code> left padded to fieldLength (truncated to fieldLength first, if requested).
     * @param strValue
     * @param fieldLength
     * @param charToFill
     * @param trimToSize
     *
     * @return 
     */
    public static String LeftPad(String strValue, int fieldLength, char charToFill, boolean trimToSize) {
        if (strValue == null) {
            return null;
        }
        String stringPadded = "";
        StringBuilder builder = new StringBuilder(stringPadded);
        // Truncation keeps the leading characters; padding is added on the left.
        if (trimToSize && (strValue.length() > fieldLength)) {
            strValue = strValue.substring(0, fieldLength);
        }
        int actualLength = strValue.length();
        int noMissingCharacters = fieldLength - actualLength;
        for (int i = 0; i < noMissingCharacters; i++) {
            builder.append("" + charToFill);
        }
        builder.append(strValue);
        stringPadded = builder.toString();
        return stringPadded;
    }

    /**
     * Returns the <code>String</code> left padded to fieldLength.
     * @param strValue
     * @param fieldLength
     * @param charToFill
     *
     * @return
     */
    public static String LeftPad(String strValue, int fieldLength, char charToFill) {
        return LeftPad(strValue, fieldLength, charToFill, false);
    }

    /**
     *
     * @param strValue
     * @param fieldLength
     *
     * @return
     */
    public static String LeftPad(String strValue, int fieldLength) {
        return LeftPad(strValue, fieldLength, ' ');
    }

    /**
     * compares strings even if they are null
     * @param s1
     * @param s2
     * @return <code>0</code> if this <code>String</code> is equal to the   argument   <code>String
     * </code>; a value less than <code>0</code> if this <code>String</code>  is 
     * lexicographically less than the <code>String</code> argument; and a value 
     * greater than <code>0</code> if this String is lexicographically greater than the String
     * </code> argument.
     * @see java.lang.String#compareTo
     */
    public static int compareStrings(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return 0;
        }
        // Null sorts before any non-null string.
        if (s1 == null) {
            return -1;
        }
        if (s2 == null) {
            return 1;
        }
        return s1.compareTo(s2);
    }

    /**
     *
     * @param languageCode
     *
     * @return
     */
    public static Locale getLocaleFromString(String languageCode) {
        if (languageCode == null) {
            return null;
        }
        // "en_us" gives language "en" and country "US"; tokens after the second are ignored. A
        // string of only '_' has no tokens, so language stays the raw string.
        StringTokenizer st = new StringTokenizer(languageCode, "_");
        String language = languageCode;
        String country = "";
        if (st.hasMoreTokens()) {
            language = st.nextToken().toLowerCase();
        }
        if (st.hasMoreTokens()) {
            country = st.nextToken().toUpperCase();
        }
        return new Locale(language, country);
    }

    /**
     * Construct a new instance of Locale from a given String. Follow the convention :
     *  <ul>
     *   <li>first and second part are the name of the country and language in
     *      the second case they are specified in upper case
     *   <li>the two parts are separated by a '_' character
     *  </ul>
     * @param languageCode, the String representation of the locale, in the following format:
     *           locale_country
     * @return the locale corresponding to the given string
     */
    public static Locale getLocale(String languageCode) {
        // Null gets the default locale and is not cached.
        if (languageCode == null) {
            return Locale.getDefault();
        }
        Locale locale = null;
        // The cache is keyed by the raw code, so "en_us" and "en_US" are separate entries.
        if ((!ABSDateUtils.localeList.isEmpty()) && (ABSDateUtils.localeList.get(languageCode) != null)) {
            locale = ABSDateUtils.localeList.get(languageCode);
        } else {
            locale = getLocaleFromString(languageCode);
            ABSDateUtils.localeList.put(languageCode, locale);
        }
        return locale;
    }

    /**
     * Appends the given strings to the given StringBuilder, skipping null ones.
     * @param result, a {@link StringBuilder}
     * @param strings, the strings to be concatenated
     */
    public static void concatenateStringsToStringBuilder(StringBuilder result, String... strings) {
        if (strings == null) {
            return;
        }
        for (String str : strings) {
            // Null entries are skipped, whereas StringBuilder.append would write "null".
            if (str != null) {
                result.append(str);
            }
        }
    }

    /**
     * Returns the list of IDs of the given PersistentObjects
     * @param poList
     *
     * @return
     */
    public static String displayListIDs(ArrayList<PersistentObject> poList) {
        String ret = "";
        //the next variable is used to disclose also the type of persistent object handled
        boolean first = true;
        if (poList == null || poList.isEmpty()) {
            return ret;
        }
        for (PersistentObject po : poList) {
            // The class name is taken from the first element only: "x.Foo ID(s): 1, 2".
            ret = ret + (first ? po.getClass().getName() + " ID(s): " : "") + po.getID() + ", ";
            first = false;
        }
        //elimina l'ultimo ", "
        if (ret.lastIndexOf(", ") > 0) {
            ret = ret.substring(0, ret.lastIndexOf(", "));
        }
        return ret;
    }

    /**
     * Construct a list of alphanumeric strings specified. The list of string is
     *  a list of consecutive string, given the start string and and the specified
     *  interval/range.
     * @param bankStartCode, the first string of the consecutive strings lists to be
     *            generated
     * @param numberOfBanks, the number of consecutive strings of the list
     * @param bankLists, the list of the consecutive strings to be constructed
     * @param allChars, a boolean indicating whether all characters are to be taken
     *            into consideration (true), or the characters 'I', 'O' and 'U'
     *            are to be skipped (false)
     * @param i, depends on the netered string of chars 
     */
    static void obtainAlphaNumericListofStringsInAZRange(String bankStartCode, long numberOfBanks,
            List bankLists, boolean allChars, int i) {

        // Only the last character varies; firstPart stays fixed for every generated entry.
        if ((bankStartCode == null) || bankStartCode.isEmpty()) {
            return;
        }

        String firstPart = bankStartCode.substring(0, bankStartCode.length() - 1);

        char endChar = bankStartCode.substring(bankStartCode.length() - 1, bankStartCode.length()).charAt(0);

        try {//gestisco le numeriche
            // A digit as last character selects the numeric branch. Numbers keep growing past 9,
            // so "B7" with 5 gives B7, B8, B9, B10, B11. Any later round (i != 0) starts at 1
            // instead of the given digit.
            int bankStart = Integer.parseInt(bankStartCode.substring(bankStartCode.length() - 1, bankStartCode.length()));
            bankStart = (i == 0) ? bankStart : 1;
            bankLists.addAll(IntStream.range(bankStart, (int)(bankStart + numberOfBanks))
                    .mapToObj(x -> firstPart + x)
                    .collect(Collectors.toList()));
        } catch (NumberFormatException ne) {
            // Letters run from endChar (or 'A' on later rounds) up to 'Z' (90) and may yield fewer
            // than numberOfBanks entries. A last character above 'Z', such as a lower-case letter,
            // gives an empty range.
            endChar = (i == 0) ? endChar : 'A';
            bankLists.addAll(IntStream.rangeClosed(endChar, 90)
                    .filter(c -> allChars || ('O' != (char) c) && ('I' != (char) c) && ('U' != (char) c))
                    .mapToObj(c -> firstPart + (char) c)
                    .limit(numberOfBanks)
                    .collect(Collectors.toList()));
        }
    }

    /**
     * Returns the given Timestamp (or the current time if null) in the format YYYYMMDD_HHMMSS
     * @param ts
     *
     * @return
     */
    public static String getTimestampToString(Timestamp ts) {
        Calendar cal = ABSCalendar.getInstance();
        // Null formats the current time.
        if (ts != null) {
            cal.setTime(new Date(ts.getTime()));   // init date/time parameters
        }
        // Calendar months start at 0, hence the +1. The year is not padded: "20231231_235959".
        return cal.get(Calendar.YEAR) + fill2chars(String.valueOf(1 + cal.get(Calendar.MONTH)))
                + fill2chars(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)))
                + "_" + fill2chars(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)))
                + fill2chars(String.valueOf(cal.get(Calendar.MINUTE)))
                + fill2chars(String.valueOf(cal.get(Calendar.SECOND)));
    }

    /**
     * Check if the given pattern for the date format is correct.<br>
     * The principal part of the method resides in checking if the following pattern
     *  string have two parts for each patterncharacter in the string:
     *  <ul>
     *    <li>'MM' for the month part
     *    <li>'dd' for the day part
     *    <li>'yyyy' for the year part
     *  </ul>
     * @param pattern, a pattern string
     * @return the corrected pattern for the date format
     */
    public static String getCorrectedDatePattern(String pattern) {
        // Widens only the first single M, d or y, with y widened until four in a row: "M/d/yy"
        // becomes "MM/dd/yyyy". "MMM" already contains "MM" and stays as it is.
        if (pattern.indexOf("MM") < 0) {
            int pos = pattern.indexOf('M');
            if (pos > -1) {
                pattern = pattern.substring(0, pos) + "M" + pattern.substring(pos, pattern.length());
            }
        }
        if (pattern.indexOf("dd") < 0) {
            int pos = pattern.indexOf('d');
            if (pos > -1) {
                pattern = pattern.substring(0, pos) + "d" + pattern.substring(pos, pattern.length());
            }
        }
        while (pattern.indexOf("yyyy") < 0) {
            int pos = pattern.indexOf('y');
            if (pos > -1) {
                pattern = pattern.substring(0, pos) + "y" + pattern.substring(pos, pattern.length());
            } else {
                break;
            }
        }
        return pattern;
    }

    /**
     * Check that the pattern describing time format is correct.<br>
     * 
     * @param pattern
     * @return The corrected pattern for the time format
     */
    public static String getCorrectedTimePattern(String pattern) {
        // Only 'h' is widened; 'H' and 'k' patterns stay as they are.
        if (pattern.indexOf("hh") < 0) {
            int pos = pattern.indexOf('h');
            if (pos > -1) {
                pattern = pattern.substring(0, pos) + "h" + pattern.substring(pos, pattern.length());
            }
        }
        if (pattern.indexOf("mm") < 0) {
            int pos = pattern.indexOf('m');
            if (pos > -1) {
                pattern = pattern.substring(0, pos) + "m" + pattern.substring(pos, pattern.length());
            }
        }
        if (pattern.indexOf("ss") < 0) {
            int pos = pattern.indexOf('s');
            if (pos > -1) {
                pattern = pattern.substring(0, pos) + "s" + pattern.substring(pos, pattern.length());
            }
        }
        return pattern;
    }

    
    /**
     *  Get pattern for time displayed for current Locale. <br>
     * @param locale
     * @return 
     */
    public static String getTimePattern(Locale locale) {
        // The cast relies on the JDK's standard locale providers returning SimpleDateFormat.
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        return df.toPattern();
    }
    
    
    /**
     *  Get correct pattern for DateTime displayed for current Locale. <br>
     * @param locale
     * @return 
     */
    public static String getDateTimePattern(Locale locale) {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
        String pattern = df.toPattern();
        // Date part first, then time: "M/d/yy h:mm a" becomes "MM/dd/yyyy hh:mm a".
        return getCorrectedTimePattern(getCorrectedDatePattern(pattern));
    }
    
    /**
     * 
     * @param locale
     * @return 
     */
    public static String getTimePatternMillis(Locale locale) {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        return df.toPattern();
    }

    /**
     *
     * @param locale
     * @param date
     *
     * @return
     */
    public static String getABSDateFormatted(Locale locale, Date date) {
        String pattern = ABSDateUtils.getDatePattern(locale);
        return getABSDateFormatted(locale, pattern, date);
    }

    /**
     * Converts the provided Date to a formatted locale string using the corrected
     * medium date pattern of the locale.
     *
     * @param locale
     * @param date
     *
     * @return the date formatted corresponding to the appropriate locale
     */
    public static String getABSDateFormattedDefaultDateFormat(Locale locale, Date date) {
        SimpleDateFormat f = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        String pattern = f.toPattern();
        return getABSDateFormatted(locale, getCorrectedDatePattern(pattern), date);
    }

    /**
     *
     * @param locale
     * @param pattern
     * @param date
     *
     * @return
     */
    public static String getABSDateFormatted(Locale locale, String pattern, Date date) {
        // A new SimpleDateFormat per call, since SimpleDateFormat must not be shared between
        // threads.
        SimpleDateFormat fmt = new SimpleDateFormat(pattern, locale);
        return fmt.format(date);
    }
    

    /**
     *  Retrieve the Charset equivalent of the specified Insieme Setting. <br>
     * @param sysSettingValue
     * @return 
     */
    public static String getCharsetForSystemSetting(int sysSettingValue) {
        String hlp = null;
        switch (sysSettingValue) {
            case 1:  //ISO-8859-1
                hlp = "ISO-8859-1";
                break;
            case 2:  //ISO-8859-2
                hlp = "ISO-8859-2";
                break;
            case 3:  //ISO-8859-3
                hlp = "ISO-8859-3";
                break;
            case 4:  //ISO-8859-4
                hlp = "ISO-8859-4";
                break;
            case 5:  //ISO-8859-5
                hlp = "ISO-8859-5";
                break;
            case 6:  //"CP1250";  "WINDOWS-1250";
                hlp = "CP1250";
                break;
            case CHARSET_UTF8:   //UTF-8
                hlp = "UTF-8";
                break;
            case 8:  //China
                hlp = "x-mswin-936";  //"MS936"; "GB2312"; "GBK";
                break;
            case 9:   //"SJIS";"Shift-JIS";
                hlp = "Shift-JIS";
                break;
            case 10: //"UTF16","UNICODE", "UTF-16LE"
                hlp = "UTF-16LE";
                break;
            case 11: //JIS
                hlp = "ISO-2022-JP";
                break;
            // Unknown setting values fall back to ISO-8859-1, the same as ASCII_CHARSET_NAME.
            default:
                hlp = "ISO-8859-1";
        }
        return hlp;
    }
    
   

    /**
     * Returns the string in upper case, leaving the German sharp s character unchanged.<br>
     * @param initialValue
     * @return 
     */
    public static String getUpperValueSpecialCasing(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        // String.toUpperCase turns the sharp s into "SS", which lengthens the string. Upper-casing
        // the text between occurrences and copying each sharp s unchanged keeps length and
        // positions: "straße" gives "STRAßE".
        String result = "";
        int i;
        int prev_i = 0;
        StringBuilder builder = new StringBuilder(result);
        char c = (char) 223;  //for the german special character
        i = initialValue.indexOf(c);

        String hlp1 = null;
        if (i >= 0) {
            hlp1 = "";
            while (i >= 0) {

                // A sharp s at position 0 has no preceding text, so it is copied directly.
                if (i == 0) {
                    builder.append(c);
                    prev_i = i + 1;
                    i = initialValue.indexOf(c, prev_i);
                    continue;
                }

                hlp1 = initialValue.substring(prev_i, i).toUpperCase();
                concatenateStringsToStringBuilder(builder, hlp1, (char) 223 + "");
                prev_i = i + 1;
                i = initialValue.indexOf(c, prev_i);
            }

            builder.append(initialValue.substring(prev_i).toUpperCase());
            result = builder.toString();
        } else {
            result = initialValue.toUpperCase();
        }

        return result;
    }
    
    /**
     * Format a String for using it in an XML document
     * @param str, a string
     * @return 
     */
    public static String formatXMLString(String str) {
        if (str == null || "".equals(str)) {
            return "";
        }

        // Escaping '&' first keeps the entities added below from being escaped again: "<" becomes
        // "&lt;", not "&amp;lt;".
        str = str.replace("&", "&amp;"); //before everything else
        str = str.replace("<", "&lt;");
        str = str.replace(">", "&gt;");
        str = str.replace("\"", "&quot;");
        str = str.replace("'", "&apos;");

        return str;
    }
    
    /**
     * Formats a string replacing &amp;amp;,&gt;,&lt;,&quot;,&apos; with respectively &amp;,>,<,\"and "'
     * @param str, input String
     * @return 
     */
    public static String formatStringToXML(String str) {
        if (str == null || "".equals(str)) {
            return "";
        }
        str = str.replace("&lt;", "<");
        str = str.replace("&gt;", ">");
        str = str.replace("&quot;", "\"");
        str = str.replace("&apos;", "'");
        // Decoding "&amp;" last keeps "&amp;lt;" as the literal "&lt;" instead of turning it into
        // "<".
        str = str.replace("&amp;", "&"); //after everything else
        // Unlike formatXMLString, the result is also trimmed.
        return str.trim();
    }
    
   

    /**
     *  Gets the day in the format YYMMDD of the passed date
     * @param dt
     * @return the day in the format YYMMDD of the passed date
     */
    public static String getYYMMDD(java.sql.Date dt) {
        Calendar cal = ABSCalendar.getInstance();
        cal.setTime(new Date(dt.getTime()));   // init date/time parameters
        // Taking characters 2–4 of the year requires a year of at least four digits; a three-digit
        // year makes substring throw.
        return LeftPad(String.valueOf(cal.get(Calendar.YEAR)).substring(2, 4), 2, '0')
                + LeftPad(String.valueOf(ABSDateUtils.getMonthNumber(dt)), 2, '0')
                + LeftPad(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)), 2, '0');
    }

   

  public static String getCurrentDateToString() {
    Calendar cal = ABSCalendar.getInstance();
    // Gives, for example, "20231231_23h59".
    return cal.get(Calendar.YEAR) + fill2chars(String.valueOf(1 + cal.get(Calendar.MONTH))) 
        + fill2chars(String.valueOf(cal.get(Calendar.DAY_OF_MONTH))) + "_"
        +fill2chars(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)))+"h"+fill2chars(String.valueOf(cal.get(Calendar.MINUTE))) ;
  }
  
  public static String getCurrentDateTimeToString() {
    return getCurrentDateTimeToString(Locale.getDefault());
  }

  
  
  public static String getCurrentDateTimeToString(Locale locale) {
      return ABSStringUtils.getABSDateFormatted(
              locale,
              ABSDateUtils.getDatePattern(locale) + " " + ABSStringUtils.getTimePatternMillis(locale),
              new java.util.Date(System.currentTimeMillis()));
  }
  
 
    /**
     * Construct a consecutive list of string, specified the first of a set
     * of consecutive strings to be constructed, and a scope i.e. number of 
     * characters of the final list
     * @param bankStartCode, the initial string
     * @param numberOfBanks, the number of file values of the list
     * @param skipIOU, whether the characters 'I', 'O' and 'U' are to be skipped
     * @param bankLists, an empty list to be filled with the consecutive list
     *            of string specified.
     * @param i
     */
    public static void constructListOfConsecutiveString(String bankStartCode, long numberOfBanks,
            boolean skipIOU, List bankLists, int i) {
        // Builds the sequence in two stages. The first call varies only the last character of
        // bankStartCode, up to 'Z' or numerically. Each later round increments the character i
        // places from the end and restarts the last character at 'A' (or 1). Example with "AX", 5
        // and skipIOU false: AX, AY, AZ, then "BX" gives BA, BB. bankLists must start empty,
        // because its size counts toward numberOfBanks.
        obtainAlphaNumericListofStringsInAZRange(bankStartCode, numberOfBanks, bankLists, !skipIOU, 0);
        // the first range already reaches 'Z', so continue from the character to the left
        if (i == 0) {
            i = 1;
        }

        char endChar;
        String firstPart, endPart;
        // The loop only runs for codes of two or more characters. A one-character start yields at
        // most the first range. A numeric last character never reaches the loop, because the
        // numeric range always supplies all numberOfBanks entries at once.
        while ((bankLists.size() < numberOfBanks) && (bankStartCode.length() > 1)) {

            endChar = bankStartCode.substring(bankStartCode.length() - (i + 1), bankStartCode.length() - i).charAt(0);
            firstPart = bankStartCode.substring(0, bankStartCode.length() - (i + 1));
            endPart = bankStartCode.substring(bankStartCode.length() - i, bankStartCode.length());
            bankStartCode = firstPart + (char) (endChar + 1) + endPart;

            obtainAlphaNumericListofStringsInAZRange(bankStartCode, numberOfBanks - bankLists.size(), bankLists, !skipIOU, i);
            // once 'Z' is reached, move on to the next character to the left
            if (endChar == 'Z') {
                i++;
            }
        }
    }
    

    /**
     * Retrieve the uncompressed version of the specified compressed string.<br>
     * @param input, the compressed String
     * @return the uncompressed (original) string.
     * @throws java.util.zip.DataFormatException
     * @throws java.io.UnsupportedEncodingException
     */
    public static String unzipString(byte[] input) throws DataFormatException, UnsupportedEncodingException  {
        // Inflater reads zlib-format data. Output is collected in 100-byte chunks, each appended
        // to a newly sized array.
        Inflater decompresser = new Inflater();
        byte[] result = new byte[100];
        decompresser.setInput(input, 0, input.length);
        int resultLength = -1;
        byte[] tempresult = null;
        byte[] finalresult = null;
        while (true) {
            resultLength = decompresser.inflate(result);
            // inflate returns 0 when the stream is finished, and also when it needs more input or
            // a preset dictionary. Whatever was collected up to then is returned.
            if (resultLength == 0) {
                break;
            }
            // append the newly inflated chunk to the bytes collected so far
            if (finalresult != null) {
                tempresult = new byte[finalresult.length];
                System.arraycopy(finalresult, 0, tempresult, 0, finalresult.length);
            }
            finalresult = new byte[(tempresult != null ? tempresult.length : 0) + resultLength];
            if (tempresult != null) {
                System.arraycopy(tempresult, 0, finalresult, 0, tempresult.length);
            }
            System.arraycopy(result, 0, finalresult, (tempresult != null ? tempresult.length : 0), resultLength);
        }
        // The inflated bytes are decoded as UTF-8. Empty output gives "".
        String output = (finalresult != null ? new String(finalresult, 0, finalresult.length, StandardCharsets.UTF_8) : "");
        // end releases the Inflater's native resources.
        decompresser.end();
        return output;
    }
    
   

    /**
     * Get Hexadecimal code for a specified color
     * @param color, a color
     * @return an hexadecimal code for the color specified.
     */
    public static String getHexaCodeColor(Color color) {
        // Produces lower-case hex, each channel padded to two digits: (10, 0, 255) gives "0a00ff".
        return LeftPad(Integer.toHexString(color.getRed()),2, '0')+
                        LeftPad(Integer.toHexString(color.getGreen()),2, '0')+
                        LeftPad(Integer.toHexString(color.getBlue()),2, '0');
    }
    
    /**
     * Format a printStackTrace 
     * @param ex, the <code>Throwable</code> containing the stack to be showed
     * @return  A <strong>new</strong> {@link StringBuilder} containing the StackTrace of the Exception.
     */
    public static StringBuilder formatStackTrace(Throwable ex) {
        if (ex == null) {
            return null;
        }
        StackTraceElement[] tr = null;
        StackTraceElement el = null;
        tr = ex.getStackTrace();
        StringBuilder sbuff = new StringBuilder();
        String msg = "";
        int length = tr.length;
        for (int k = 0; k < length; k++) {
            el = tr[k];
            if (el != null) {
                // Frames are separated by "\n" with none after the last. Null input returns null,
                // not an empty builder.
                msg = "\tat " + el + ((k < length - 1) ? "\n" : "");
                sbuff.append(msg);
            }
        }
        return sbuff;
    }
    
    /**
     *
     * @param index1
     * @param index2
     * @param showNotFiltered
     * @return
     */
    public static String getPrintStackTrace(int index1, int index2, boolean showNotFiltered) {
        // Frame 0 is this method itself, so index1 = 1 is the direct caller. Through the
        // two-argument overload, the overload is frame 1. index1 == -1 prints every frame; index2
        // == -1 means up to the last frame.
        Exception ex = new Exception();
        StackTraceElement[] tr = null;
        StackTraceElement el = null;
        tr = ex.getStackTrace();
        if (index1 > tr.length) {
            return "";
        }
        String sbuff = "";
        StringBuilder builder = new StringBuilder(sbuff);
        if (index2 == -1) {
            index2 = tr.length - 1;
        }
        //the index for the exception stack starts from 1 because the item 0 is the stack of the exception was just created
        for (int k = 0; k < tr.length; k++) {
            if (k == 0) {
                continue;
            }
            el = tr[k];
            if (el != null) {
                if (((k >= index1) && (k <= index2)) || (index1 == -1)) {
                    // Unless showNotFiltered is set, only frames whose class name contains
                    // "obvatia" are kept. Of those, frames of obvatia.dal.TransactionManager and
                    // any frame whose method is named getTransaction are dropped.
                    if (showNotFiltered || ((el.getClassName() != null && el.getClassName().indexOf("obvatia") >= 0)
                            && (showNotFiltered || (!"obvatia.dal.TransactionManager".equals(el.getClassName()) && !"getTransaction".equals(el.getMethodName()))))) {
                        concatenateStringsToStringBuilder(builder, " \n    ", el.getClassName(), ".", el.getMethodName(), "(", "" + el.getLineNumber(), ")");
                    }
                }
            }
        }
        sbuff = builder.toString();
        return sbuff;
    }

    /**
     *
     * @param index1
     * @param index2
     *
     * @return
     */
    public static String getPrintStackTrace(int index1, int index2) {
        return getPrintStackTrace(index1, index2, false);
    }
    
    /**
     * Provides a String representation of the properties of the specified Property. 
     * @param p
     * @param fieldLength
     * @return 
     */
    public static String getPropertiesToString(Properties p, int fieldLength) {
        String s = "";
        Hashtable h = new Hashtable();
        Enumeration e = p.keys();
        while (e.hasMoreElements()) {
            // Every key and value must be a String, or the casts throw ClassCastException.
            String key = (String) e.nextElement();
            h.put(key, p.get(key));
        }
        boolean first = true;

        // Entries come out in Hashtable order, not insertion order.
        Enumeration e1 = h.keys();
        while (e1.hasMoreElements()) {
            String key = (String) e1.nextElement();
            String val = (String) h.get(key);
            if (!first) {
                s = s + "\r\n";
            }
            // Keys are padded to fieldLength but never truncated; lines are joined with CRLF.
            s = s.concat(rightPad(key, fieldLength, ' ') + val);
            first = false;
        }
        return s;
    }
    
    
    /**
     * Format a LocalDateTime for display in a grid based on the default locale
     * @param ldt
     * @return String 
     */
    public static String formatLocalDateTimeForGrid(LocalDateTime ldt) {
        
        // Uses default-locale month names and AM/PM, such as "Dec 31, 2023 11:59 PM" in English.
        return ( ldt == null 
                ? "" 
                : ldt.format( DateTimeFormatter.ofPattern( "MMM d, yyyy h:mm a").withLocale( Locale.getDefault())));
    }
    
    
    /**
     * <p>Checks if a String is empty (""), null or whitespace only.</p>
     * 
     * <pre>
     * isEmpty(null)      = true
     * isEmpty("")        = true
     * isEmpty(" ")       = true
     * isEmpty("bob")     = false
     * isEmpty("  bob  ") = false
     * </pre>
     * 
     * @param s  the String to check, may be null
     * @return <code>true</code> if the String is empty, whitespace only or null
     */
    public static boolean isEmpty(String s) { 
        
        // trim removes every character up to ' ', so control characters alone also count as empty.
        return (s == null || s.trim().isEmpty());

    }
    
    /**
     * getStringForInClause
     * Transforms a List into a comma separated string of its elements
     * 
     */
    public static String getStringForInClause(List<?> list) {
        
        if ( list == null || list.isEmpty()) {
            return EMPTY_STRING;
        }
        // Elements are not quoted, and null elements become "null": ["a", "b"] gives "a,b".
        StringBuilder result = new StringBuilder (String.valueOf(list.get(0)));
        for(int i=1;i<list.size();i++) {
            concatenateStringsToStringBuilder(result, ",", String.valueOf(list.get(i)));
            
        }
        
        return result.toString();
    }
    
    

    /**
     *  Format a file size specified like a string composed by the indication of number of 
     *   bytes, and suffix KB/MB. <br>
     * @param size
     * @return the size of the file, in the format specified above ("n KB" or "m MB")
     */
    public static String formatFileSize(long size) {
        // Sizes of 1024 × 1024 × 1024 bytes or more are not scaled and fall through to plain
        // bytes.
        if (size >= MEGABYTE && size < MEGABYTE*KILOBYTE) {
            return ABSNumberUtils.round((double)size / KILOBYTE / KILOBYTE, 2) + " MB";
        }
        if (size >= KILOBYTE && size < MEGABYTE) {
            return ABSNumberUtils.round((double)size / KILOBYTE, 2) + " KB";
        }
        // Anything under 1024, including negative sizes, is printed as a raw byte count.
        return size + " bytes";
    }
       
}
