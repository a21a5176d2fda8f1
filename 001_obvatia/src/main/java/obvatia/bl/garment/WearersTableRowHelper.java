/*
 * Converts wearer employments between the view objects a table works with and the flat transfer
 * objects its rows are built from. fromViewObjectToModelObject copies a WearerEmployment, with its
 * wearer, distribution point, locker, dispenser, function and delivery point, into a
 * DTOWearerEmploymentSmall. It resolves the flag description in the language given at
 * construction. mapObjectToRow then turns such a DTO into a 37-cell list whose first cell is the
 * employment ID, followed by getRow's result for each column from 0 to 35, so a row index equals
 * its column plus one. getRow answers null for any column whose data is missing.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.garment.DTOWearerEmploymentSmall;
import obvatia.dto.garment.DTOWearerSmall;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class WearersTableRowHelper extends TableRowHelper implements
		ITableRowHelper
{
	/**
	 * Used only to pick the flag description when the view object is converted to a DTO.
	 */
	private Language crtLanguage;

	// row indexes; index 0 of a row holds the wearer employment ID
	public static final int WEARER_USES_DESCRIPTION = 33;
	/**
	 * Cell 34 holds getRow column 33, the wearer's own ID, as distinct from cell 0, which holds
	 * the employment ID.
	 */
	public static final int WEAREREMPLOYMENT_WEARER_ID = 34;
	
	/**
	 * Cells 35 and 36 hold getRow columns 34 and 35, the code and name label layouts.
	 */
	public static final int WEAREREMPLOYMENT_CODE_LABEL_LAYOUT = 35;
	public static final int WEAREREMPLOYMENT_NAME_LABEL_LAYOUT = 36;
	
	public WearersTableRowHelper(Language crtLanguage)
	{
		this.crtLanguage = crtLanguage;
	}
	
	
	/**
	 * Expects a DTOWearerEmploymentSmall; any other object fails the cast with a
	 * ClassCastException.
	 */
	public ArrayList mapObjectToRow(Object obj)
	{
		DTOWearerEmploymentSmall wearerEmployment = (DTOWearerEmploymentSmall) obj;
		ArrayList row = new ArrayList();
		row.add(Long.valueOf(wearerEmployment.getID()));
		// Thirty-six passes fill columns 0 to 35, giving 37 cells in all; a new getRow column
		// needs a higher bound here, and its index constant must keep the column-plus-one offset.
		for (int i = 0; i < 36; i++)
			row.add(getRow(wearerEmployment, i));
		return row;
	}

	public Object fromViewObjectToModelObject(Object obj)
	{
		// Anything other than a WearerEmployment, such as an object that is already a DTO, is
		// passed back unchanged.
		if ((obj instanceof WearerEmployment) == false)
			return obj;
		WearerEmployment we = (WearerEmployment) obj;
		DTOWearerSmall wearerSmall = new DTOWearerSmall(we.getWearer()
				.getID());
		wearerSmall.setNumber(we.getWearer().getWearerNumber());
		wearerSmall.setSearchName(we.getWearer().getSearchName());
		wearerSmall.setFullName(we.getWearer().getFullName());
		wearerSmall.setEmblemName(we.getWearer().getEmblemName());
		wearerSmall.setCustomerEmployeeNumber(we.getWearer()
				.getCustomerEmployeeNumber());
		wearerSmall.setSex(we.getWearer().getSex());
		wearerSmall.setMyGender(we.getWearer().getMyGender());
		wearerSmall.setDummyForPool(we.getWearer().isDummyForPool());
		wearerSmall.setDateActive(we.getWearer().getDateActive());
		wearerSmall.setDateInactive(we.getWearer().getDateInactive());
		wearerSmall.setRemark(we.getWearer().getRemark());
		if (we.getWearer().getFlag() == null)
			wearerSmall.setFlag(null);
		else
		{
			// If the description lookup throws a NullPointerException, for example because no
			// description exists for crtLanguage, desc stays null and the flag DTO still carries
			// its ID and code.
			String desc = null;
			try{
				desc = we.getWearer().getFlag().getDescription(crtLanguage).getDescription();
			} catch (NullPointerException e)
			{}
			wearerSmall.setFlag(new DTOCode(we.getWearer().getFlag().getID(), 
					we.getWearer().getFlag().getCode(), desc));
		}			
		wearerSmall.setFirstName(we.getWearer().getFirstName());

		DTOWearerEmploymentSmall wearerEmploymentSmall = new DTOWearerEmploymentSmall(
				we.getID());
		wearerEmploymentSmall.setDTOWearer(wearerSmall);
		wearerEmploymentSmall.setSequenceNumber(we.getSequenceNumber());
		// Without a distribution point, the department, distribution point and cost center DTOs
		// are left unset here.
		if (we.getDistributionPoint() != null)
		{
			if (we.getDistributionPoint().getDepartment() != null)
				wearerEmploymentSmall.setDTODeptPerDistributionPoint(new DTONumber(
						we.getDistributionPoint().getDepartment().getID(), we
								.getDistributionPoint().getDepartment()
								.getNumber(), we.getDistributionPoint().getDepartment().getDescription()));
			wearerEmploymentSmall.setDistributionPoint(new DTONumber(
					we.getDistributionPoint().getID(), we
							.getDistributionPoint()
							.getDistributionPointNumber(),
							we.getDistributionPoint().getDescription()));
			if (we.getDistributionPoint().getCostCenter() != null)
				wearerEmploymentSmall.setDistributionPointCostCenter(new DTOCode(we
						.getDistributionPoint().getCostCenter().getID(), we
						.getDistributionPoint().getCostCenter().getCode(), we
						.getDistributionPoint().getCostCenter()
						.getDescription()));
		}
		if (we.getLocker() == null)
		{
			wearerEmploymentSmall.setLocker(null);
			wearerEmploymentSmall.setLockerDeliveryPoint(null);
		}
		else
		{
			// The bank goes into the code slot and the locker into the description slot; getRow
			// columns 5 and 6 read them back in that order.
			wearerEmploymentSmall.setLocker(new DTOCode(we.getLocker()
					.getID(), we.getLocker().getBank(), we.getLocker()
					.getLocker()));
			// The locker's delivery point is read without a null check, so any assigned locker is
			// expected to have one.
			wearerEmploymentSmall.setLockerDeliveryPoint(new DTOCode(we.getLocker()
					.getDeliveryPoint().getID(), we.getLocker()
					.getDeliveryPoint().getCode(), we.getLocker()
					.getDeliveryPoint().getDescription()));
		}
		if (we.getExternalLocker() == null)
		{
			wearerEmploymentSmall.setExternalLocker(null);
		}
		else 
			wearerEmploymentSmall.setExternalLocker(new DTOCode(we.getExternalLocker()
					.getID(), we.getExternalLocker().getBank(), we.getExternalLocker()
					.getLocker()));
			
		if (we.getWearerFunction() == null)
			wearerEmploymentSmall.setWearerFunction(null);
		else
			wearerEmploymentSmall.setWearerFunction(new DTOCode(we
					.getWearerFunction().getID(), we.getWearerFunction()
					.getCode(), we.getWearerFunction().getDescription()));
		if (we.getGarmentDispenser() == null)
		{
			wearerEmploymentSmall.setGarmentDispenser(null);
			wearerEmploymentSmall.setGarmentDispenserDeliveryPoint(null);
		}
		else
		{
			wearerEmploymentSmall.setGarmentDispenser(new DTOCode(we
					.getGarmentDispenser().getID(), we
					.getGarmentDispenser().getCode(), we
					.getGarmentDispenser().getDescription()));
			// As with the locker, an assigned dispenser is expected to have a delivery point.
			wearerEmploymentSmall
					.setGarmentDispenserDeliveryPoint(new DTOCode(we
							.getGarmentDispenser().getDeliveryPoint().getID(), we
							.getGarmentDispenser().getDeliveryPoint().getCode(), we
							.getGarmentDispenser().getDeliveryPoint()
							.getDescription()));
		}
		if (we.getDeliveryPoint() == null)
			wearerEmploymentSmall.setDeliveryPoint(null);
		else
		{
			wearerEmploymentSmall.setDeliveryPoint(new DTOCode(we.getDeliveryPoint().getID(),
					we.getDeliveryPoint().getCode(), we.getDeliveryPoint().getDescription()));
		}
		// Dispense credit is copied unconditionally, but getRow column 27 shows it only when a
		// dispenser is set.
		wearerEmploymentSmall.setSystemUserID(we.getSystemUserID());
		wearerEmploymentSmall.setTimestamp(we.getTimestamp());
		wearerEmploymentSmall.setCardNumber(we.getCardNumber());
		wearerEmploymentSmall.setDispenseCredit(we.getDispenseCredit());
		return wearerEmploymentSmall;
	}

	public Object getRow(DTOWearerEmploymentSmall wearerEmployment,
			int col)
	{
		// A NullPointerException in any column, such as a missing department or cost center DTO,
		// makes only that cell null instead of failing the whole row.
		try
		{
			DTOWearerSmall wearerS = (DTOWearerSmall) wearerEmployment
			.getDTOWearer();
			switch (col)
			{
			case 0:
				return wearerS.getNumber();
			case 1:
				return wearerS.getSearchName();
			case 2:
				return wearerS.getFullName();
			case 3:
				return wearerEmployment.getSequenceNumber();
			case 4:
				return wearerEmployment.getDTODeptPerDistributionPoint()
						.getName();
			case 5:
				return wearerEmployment.getLocker() == null ? null
						: wearerEmployment.getLocker().getCode();
			case 6:
				return wearerEmployment.getLocker() == null ? null
						: wearerEmployment.getLocker().getDescription();
			case 7:
				return wearerEmployment.getWearerFunction() == null ? null
						: wearerEmployment.getWearerFunction().getCode();
			case 8:
				return wearerEmployment.getWearerFunction() == null ? null
						: wearerEmployment.getWearerFunction().getDescription();
			case 9:
				return wearerEmployment.getGarmentDispenser() == null ? null
						: wearerEmployment.getGarmentDispenser().getCode();
			case 10:
				return wearerEmployment.getGarmentDispenser() == null ? null
						: wearerEmployment.getGarmentDispenser().getDescription();
			case 11:
				// The employment's own delivery point takes priority, then the locker's, then the
				// dispenser's.
				if (wearerEmployment.getDeliveryPoint() != null)
					return wearerEmployment.getDeliveryPoint().getCode();
				if (wearerEmployment.getLockerDeliveryPoint() != null)
					return wearerEmployment.getLockerDeliveryPoint().getCode();
				if (wearerEmployment.getGarmentDispenserDeliveryPoint() != null)
					return wearerEmployment.getGarmentDispenserDeliveryPoint().getCode();
				// no break; no delivery point set, falls through
			case 12:
				if (wearerEmployment.getDeliveryPoint() != null)
					return wearerEmployment.getDeliveryPoint().getDescription();
				if (wearerEmployment.getLockerDeliveryPoint() != null)
					return wearerEmployment.getLockerDeliveryPoint().getDescription();
				
				if (wearerEmployment.getGarmentDispenserDeliveryPoint() != null)
					return wearerEmployment.getGarmentDispenserDeliveryPoint().getDescription();
				// no break; no delivery point set, falls through to the emblem name
			case 13:
				return wearerS.getEmblemName();
			case 14:
				return wearerS.getCustomerEmployeeNumber();
			case 15:
				// The sex value is passed in its string form together with the own gender value.
				return WearerGenderHelper.getGenderType(String.valueOf(wearerS.getSex()),wearerS.getMyGender());
			case 16:
				return Boolean.valueOf(wearerS.isDummyForPool());
			case 17:
				return wearerS.getDateActive();
			case 18:
				return wearerS.getDateInactive();
			case 19:
				return wearerS.getRemark();
			case 20:
				return wearerS.getFlag() == null ? null
						: wearerS.getFlag().getCode();
			case 21:
				return wearerS.getFlag() == null ? null
						: wearerS
								.getFlag().getDescription();
			case 22:
				return wearerEmployment
						.getDTODeptPerDistributionPoint().getNumber();
			case 23:
				// The user name is resolved through the application server proxy each time this
				// cell is built.
				return ProxyAppServer.getInstance().getSysUserName(
						wearerEmployment.getSystemUserID());
			case 24:
				return wearerEmployment.getTimestamp();
			case 25:
				return wearerS.getFirstName();
			case 26:
				return wearerEmployment.getCardNumber();
			case 27:
				// The credit is boxed as an Integer and hidden when no dispenser is assigned.
				return wearerEmployment.getGarmentDispenser() == null ? null
						: Integer.valueOf(wearerEmployment.getDispenseCredit());
			case 28:
				return wearerEmployment.getDistributionPoint().getNumber();
			case 29:
				return wearerEmployment.getDistributionPoint().getName();
			case 30:
				return wearerEmployment.getDistributionPointCostCenter().getCode();
			case 31:
				return wearerEmployment.getDistributionPointCostCenter().getDescription();
			// The external locker is checked first, then the locker, then the dispenser; an
			// employment with both a locker and a dispenser but no external locker yields "1".
			case 32:
				// 1 - Locker is there
				// 2 - GD is there
				// 3 - Nothing is there
				// 4 - External locker 
				return (wearerEmployment.getExternalLocker() == null ? (wearerEmployment.getLocker() == null ? (wearerEmployment.getGarmentDispenser() == null ? "3" : "2") : "1") : "4");
			case 33:
				// wearer ID
				return wearerS.getID();
			case 34:
				return wearerEmployment.getCodeLabelLayout();
			case 35:
				return wearerEmployment.getNameLabelLayout();
			}
		} catch (NullPointerException npe)
		{
			return null;
		}
		// Columns outside 0 to 35 fall out of the switch and give null.
		return null;
	}

}
