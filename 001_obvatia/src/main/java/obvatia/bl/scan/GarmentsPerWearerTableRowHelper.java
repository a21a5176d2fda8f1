/*
 * Supplies the cell values for a table of garments issued to wearers, as an IPOTableRowHelper.
 * getValueAtColumn picks one of three extractors by the row object's exact class:
 * UniqueItemNonPool, NonUniqueItem, or anything else, which is handled as a RaggedItem. Each
 * extractor maps an IGarmentPerWearerColumns constant to a value by walking the item's
 * associations, and its catch turns any exception, such as a null link in a chain, into a null
 * cell. All three share the language, business unit and URI settings fixed at construction, and
 * their ID columns pass through convertIDCodeToURI.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Modification;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.EpcSgtin96Encoder;
import obvatia.util.IPOTableRowHelper;

import java.sql.Date;

public class GarmentsPerWearerTableRowHelper implements IPOTableRowHelper {
	/**
	 * Localized strings for this table; here only the Multiple label is read from it.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("GarmentsPerWearer_Res");
	private Language crtLanguage;
	private BusinessUnit bu;
	/**
	 * Conversion of IDs happens only when this equals 1; any other value leaves IDs exactly as
	 * stored.
	 */
	private int settingUseURICode;
	/**
	 * Passed to the encoder on every conversion, alongside the ID.
	 */
	private int filterValue;
	/**
	 * Created once in the constructor and reused for every converted ID.
	 */
	EpcSgtin96Encoder epcEncoder;

	/**
	 * Both settings are fetched from ProxyAppServer once, here, so later changes to USEURICODE or
	 * URIFILTERVALUE are not seen by this instance. The language selects every localized
	 * description, and bu is what non-unique rows show as their business unit.
	 */
	public GarmentsPerWearerTableRowHelper(Language crtLanguage, BusinessUnit bu) {
		this.crtLanguage = crtLanguage;
		this.bu = bu;
		settingUseURICode = ProxyAppServer.getInstance().getIntegerSettingValue("USEURICODE");
		filterValue = ProxyAppServer.getInstance().getIntegerSettingValue("URIFILTERVALUE");
		epcEncoder = new EpcSgtin96Encoder();
	}

	/**
	 * A null row yields a null cell. The test compares exact classes, so a subclass of
	 * UniqueItemNonPool or NonUniqueItem does not match either branch and goes to the ragged-item
	 * path.
	 */
	public Object getValueAtColumn(Object obj, int col) {
		if (obj == null)
			return null;
		if (obj.getClass() == UniqueItemNonPool.class) {
			return getValueFromUniqueItem(obj, col);
		} else if (obj.getClass() == NonUniqueItem.class) {
			return getValueFromNonUniqueItem(obj, col);
		} else {
			return getValueFromRaggedItem(obj, col);
		}
	}

	/**
	 * Unique items carry their own business unit, counters, status and stay history, so nearly
	 * every column reads straight from the item. Columns without a case return null.
	 */
	public Object getValueFromUniqueItem(Object item, int col) {
		UniqueItemNonPool obj = (UniqueItemNonPool) item;
		try {
			switch (col) {
			case IGarmentPerWearerColumns.IDCODE:
				return convertIDCodeToURI(obj.getPrimaryID());
			case IGarmentPerWearerColumns.PRODUCT:
				return obj.getProduct().getCode();
			case IGarmentPerWearerColumns.SIZE:
				return obj.getSizeDefinition().getCode();
			case IGarmentPerWearerColumns.DESCRIPTION:
				return obj.getProduct().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.SEQ:
				return obj.getWearerEmployment().getSequenceNumber();
			case IGarmentPerWearerColumns.ISSUEDATE:
				// The issue date comes from the fixed info record, not from the item itself.
				return obj.getUniqueItemFixedInfo().getLastIssueDate();
			case IGarmentPerWearerColumns.MODIFICATION:
				// With two or more modifications the list itself is returned for the renderer to
				// handle; with exactly one, its code is returned, so one modification shows as its
				// code string. A null or empty list makes get(0) throw, and the catch below turns
				// that into null.
				if (obj.getAllUniqueItemModifications() != null && obj.getAllUniqueItemModifications().size() > 1) {
					return obj.getAllUniqueItemModifications();
				} else {
					return obj.getAllUniqueItemModifications().get(0).getCode();
				}
			case IGarmentPerWearerColumns.FLAG:
				// Same rule as modifications: several active flags return the whole list, a single
				// one returns its code.
				if (obj.getAllUniqueItemActiveFlags() != null && obj.getAllUniqueItemActiveFlags().size() > 1) {
					return obj.getAllUniqueItemActiveFlags();
				} else {
					return ((UniqueItemFlag) obj.getAllUniqueItemActiveFlags().get(0)).getCode();
				}
			case IGarmentPerWearerColumns.FLAGDESCR:
				// With several flags no single description fits, so the localized Multiple label
				// is shown instead.
				if (obj.getAllUniqueItemActiveFlags() != null && obj.getAllUniqueItemActiveFlags().size() > 1) {
					return res.getString("Multiple");
				} else {
					return ((UniqueItemFlag) obj.getAllUniqueItemActiveFlags().get(0)).getDescription(crtLanguage)
							.getDescription();
				}
			case IGarmentPerWearerColumns.SIZEDESCR:
				return obj.getSizeDefinition().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.BUSINESSUNIT:
				return obj.getBusinessUnit().getCode();
			case IGarmentPerWearerColumns.BUSINESSUNITDESCR:
				return obj.getBusinessUnit().getDescription();
			case IGarmentPerWearerColumns.WASHES:
				return obj.getWashesTotal();
			case IGarmentPerWearerColumns.REPAIRS:
				return obj.getRepairsTotal();
			case IGarmentPerWearerColumns.REWASHES:
				return obj.getRewashTotal();
			case IGarmentPerWearerColumns.LASTINSCAN:
				return obj.getLastInScanDate();
			case IGarmentPerWearerColumns.LASTOUTSCAN:
				return obj.getLastOutScanDate();
			case IGarmentPerWearerColumns.LASTSCAN:
				return obj.getLastScanDate();
			case IGarmentPerWearerColumns.ITEMINFOUPDATE:
				return obj.getItemInfoUpdateDate();
			case IGarmentPerWearerColumns.STATUS:
				return obj.getStatus().getCode();
			case IGarmentPerWearerColumns.STATUSDESCR:
				return obj.getStatus().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STATUSCHANGEDATE:
				return obj.getStatusChangeDate();
			case IGarmentPerWearerColumns.PREVSTATUS:
				return obj.getPrevStatus().getCode();
			case IGarmentPerWearerColumns.PREVSTATUSDESCR:
				return obj.getPrevStatus().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STAY:
				// The stay number is turned into text, so stay 3 shows as "3"; PREVSTAY below does
				// the same.
				return String.valueOf(obj.getStay().getStayNr());
			case IGarmentPerWearerColumns.STAYDESCR:
				return obj.getStay().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STAYCHANGEDATE:
				return obj.getStayChangeDate();
			case IGarmentPerWearerColumns.PREVSTAY:
				return String.valueOf(obj.getPrevStay().getStayNr());
			case IGarmentPerWearerColumns.PREVSTAYDESCR:
				return obj.getPrevStay().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.CUSTOMEROWNED:
				return obj.isCustomerOwned();
			case IGarmentPerWearerColumns.FINISHINGMETHOD:
				return obj.getFinishingMethod().getCode();
			case IGarmentPerWearerColumns.FINISHINGMETHODDESCRIPTION:
				return obj.getFinishingMethod().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.QUALITYGRADE:
				// Quality grade and reason code both come from the fixed info record, so without
				// that record all four of those columns are null.
				return obj.getUniqueItemFixedInfo().getQualityGrade().getCode();
			case IGarmentPerWearerColumns.QUALITYGRADEDESCR:
				return obj.getUniqueItemFixedInfo().getQualityGrade().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.GARMENTSEQ:
				return obj.getGarmentSequenceNumber();
			case IGarmentPerWearerColumns.WASHESTHISISSUE:
				return obj.getWashesThisIssue();
			case IGarmentPerWearerColumns.REPAIRSTHISISSUE:
				return obj.getRepairsThisIssue();
			case IGarmentPerWearerColumns.REWASHTHISISSUE:
				return obj.getRewashThisIssue();
			case IGarmentPerWearerColumns.FREEEXTRAGARMENT:
				return obj.isFreeExtraGarment();
			case IGarmentPerWearerColumns.ENDDATEFREEEXTRA:
				return obj.getEndDateFreeExtra();
			case IGarmentPerWearerColumns.SECONDARYIDCODE:
				return convertIDCodeToURI(obj.getSecondaryID());
			case IGarmentPerWearerColumns.SYSTEMUSER:
				// The user name is looked up through the app server proxy on every cell request;
				// nothing is cached in this class.
				return ProxyAppServer.getInstance().getSysUserName(obj.getSystemUserID());
			case IGarmentPerWearerColumns.TIMESTAMP:
				return obj.getTimestamp();
			case IGarmentPerWearerColumns.REPLACEMENTWORKORDER:
				// Any null link in this chain, such as an item with no replacement work order
				// line, ends in the catch and gives a null cell.
				return obj.getReplacementWorkOrderLine().getWorkOrder().getWorkOrderNumber();
			case IGarmentPerWearerColumns.REASONCODE:
				return obj.getUniqueItemFixedInfo().getReasonCode().getCode();
			case IGarmentPerWearerColumns.REASONCODEDESCR:
				return obj.getUniqueItemFixedInfo().getReasonCode().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STARTRENTDATE:
				// Unique items show no rent start date in this table.
				return null;
			case IGarmentPerWearerColumns.CHARGEDFORLOSS:
				return obj.isChargedForLoss();
			case IGarmentPerWearerColumns.ALLOWEDTOREPLACE:
				return obj.isAllowToReplaceInActivePLPC();
			default:
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Non-unique items are reached through their wearer inventory line, and a substitute product
	 * or size, when set, overrides the one on the inventory. Counter, scan, status and stay
	 * columns have no case here and fall to the default null.
	 */
	public Object getValueFromNonUniqueItem(Object item, int col) {
		NonUniqueItem obj = (NonUniqueItem) item;
		try {
			switch (col) {
			case IGarmentPerWearerColumns.IDCODE:
				// These items have no individual ID, so the ID column is blank rather than null.
				return "";
			case IGarmentPerWearerColumns.PRODUCT:
				// The substitute wins when present; DESCRIPTION below uses the same test, so code
				// and description always come from the same product.
				if (obj.getSubstituteProduct() != null) {
					return obj.getSubstituteProduct().getCode();
				} else {
					return obj.getWearerInventory().getProduct().getCode();
				}
			case IGarmentPerWearerColumns.SIZE:
				if (obj.getSubstituteSizeDefinition() != null) {
					return obj.getSubstituteSizeDefinition().getCode();
				} else {
					return obj.getWearerInventory().getSizeDefinition().getCode();
				}
			case IGarmentPerWearerColumns.DESCRIPTION:
				if (obj.getSubstituteProduct() != null) {
					return obj.getSubstituteProduct().getDescription(crtLanguage).getDescription();
				} else {
					return obj.getWearerInventory().getProduct().getDescription(crtLanguage).getDescription();
				}
			case IGarmentPerWearerColumns.SEQ:
				return obj.getWearerInventory().getWearerEmployment().getSequenceNumber();
			case IGarmentPerWearerColumns.ISSUEDATE:
				return obj.getIssueDate();
			case IGarmentPerWearerColumns.MODIFICATION:
				if (obj.getWearerInventory().getAllModifications() != null
						&& obj.getWearerInventory().getAllModifications().size() > 1) {
					return obj.getWearerInventory().getAllModifications();
				} else {
					// Same list-or-code rule as for unique items, read from the wearer inventory
					// and cast to Modification.
					return ((Modification) obj.getWearerInventory().getAllModifications().get(0)).getCode();
				}
			case IGarmentPerWearerColumns.FLAG:
				// The flag is shown only when compareSQLDates of its start date against today's
				// date is zero or negative, which under the usual compare convention means it
				// started today or earlier. A flag with a later start date gives null, and
				// FLAGDESCR applies the same test.
				if (obj.getFlag() != null && ABSDateUtils.compareSQLDates(obj.getFlagStartDate(),
						(new Date(System.currentTimeMillis()))) <= 0) {
					return obj.getFlag().getCode();
				} else {
					return null;
				}
			case IGarmentPerWearerColumns.FLAGDESCR:
				if (obj.getFlag() != null && ABSDateUtils.compareSQLDates(obj.getFlagStartDate(),
						(new Date(System.currentTimeMillis()))) <= 0) {
					return obj.getFlag().getDescription(crtLanguage).getDescription();
				} else {
					return null;
				}
			case IGarmentPerWearerColumns.SIZEDESCR:
				if (obj.getSubstituteSizeDefinition() != null) {
					return obj.getSubstituteSizeDefinition().getDescription(crtLanguage).getDescription();
				} else {
					return obj.getWearerInventory().getSizeDefinition().getDescription(crtLanguage).getDescription();
				}
			case IGarmentPerWearerColumns.BUSINESSUNIT:
				// The business unit given to the constructor is shown, not one read from the item.
				return bu.getCode();
			case IGarmentPerWearerColumns.BUSINESSUNITDESCR:
				return bu.getDescription();
			case IGarmentPerWearerColumns.CUSTOMEROWNED:
				// Non-unique items are always reported as not customer owned.
				return false;
			case IGarmentPerWearerColumns.FINISHINGMETHOD:
				return obj.getWearerInventory().getFinishingMethod().getCode();
			case IGarmentPerWearerColumns.FINISHINGMETHODDESCRIPTION:
				return obj.getWearerInventory().getFinishingMethod().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.QUALITYGRADE:
				// The quality grade columns read the inventory's special grade.
				return obj.getWearerInventory().getSpecialGrade().getCode();
			case IGarmentPerWearerColumns.QUALITYGRADEDESCR:
				return obj.getWearerInventory().getSpecialGrade().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.GARMENTSEQ:
				return obj.getSequenceNumber();
			case IGarmentPerWearerColumns.SYSTEMUSER:
				return ProxyAppServer.getInstance().getSysUserName(obj.getSystemUserID());
			case IGarmentPerWearerColumns.TIMESTAMP:
				return obj.getTimestamp();
			case IGarmentPerWearerColumns.REPLACEMENTWORKORDER:
				return obj.getReplacementWorkOrderLine().getWorkOrder().getWorkOrderNumber();
			case IGarmentPerWearerColumns.REASONCODE:
				return obj.getReasonCode().getCode();
			case IGarmentPerWearerColumns.REASONCODEDESCR:
				return obj.getReasonCode().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STARTRENTDATE:
				return obj.getStartRentDate();
			case IGarmentPerWearerColumns.CHARGEDFORLOSS:
				return obj.isChargedForLoss();
			case IGarmentPerWearerColumns.ALLOWEDTOREPLACE:
				return obj.isAllowToReplaceInActivePLPC();
			default:
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Ragged items carry fewer fields: modifications, flags, current status and stay, finishing
	 * method, per-issue counters and free-extra data are returned as null, while previous status,
	 * previous stay and the totals are still read.
	 */
	public Object getValueFromRaggedItem(Object item, int col) {
		RaggedItem obj = (RaggedItem) item;
		try {
			switch (col) {
			case IGarmentPerWearerColumns.IDCODE:
				return convertIDCodeToURI(obj.getPrimaryID());
			case IGarmentPerWearerColumns.PRODUCT:
				return obj.getProduct().getCode();
			case IGarmentPerWearerColumns.SIZE:
				return obj.getSizeDefinition().getCode();
			case IGarmentPerWearerColumns.DESCRIPTION:
				return obj.getProduct().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.SEQ:
				return obj.getWearerEmployment().getSequenceNumber();
			case IGarmentPerWearerColumns.ISSUEDATE:
				return obj.getLastIssueDate();
			case IGarmentPerWearerColumns.MODIFICATION:
				return null;
			case IGarmentPerWearerColumns.FLAG:
				return null;
			case IGarmentPerWearerColumns.FLAGDESCR:
				return null;
			case IGarmentPerWearerColumns.SIZEDESCR:
				return obj.getSizeDefinition().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.BUSINESSUNIT:
				return obj.getBusinessUnit().getCode();
			case IGarmentPerWearerColumns.BUSINESSUNITDESCR:
				return obj.getBusinessUnit().getDescription();
			case IGarmentPerWearerColumns.WASHES:
				return obj.getWashesTotal();
			case IGarmentPerWearerColumns.REPAIRS:
				return obj.getRepairsTotal();
			case IGarmentPerWearerColumns.REWASHES:
				return obj.getRewashTotal();
			case IGarmentPerWearerColumns.LASTINSCAN:
				return null;
			case IGarmentPerWearerColumns.LASTOUTSCAN:
				return null;
			// Only the overall last scan date is read here; the in-scan and out-scan columns above
			// return null.
			case IGarmentPerWearerColumns.LASTSCAN:
				return obj.getLastScanDate();
			case IGarmentPerWearerColumns.ITEMINFOUPDATE:
				return null;
			case IGarmentPerWearerColumns.STATUS:
				return null;
			case IGarmentPerWearerColumns.STATUSDESCR:
				return null;
			case IGarmentPerWearerColumns.STATUSCHANGEDATE:
				return null;
			case IGarmentPerWearerColumns.PREVSTATUS:
				return obj.getPrevStatus().getCode();
			case IGarmentPerWearerColumns.PREVSTATUSDESCR:
				return obj.getPrevStatus().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STAY:
				return null;
			case IGarmentPerWearerColumns.STAYDESCR:
				return null;
			case IGarmentPerWearerColumns.STAYCHANGEDATE:
				return null;
			case IGarmentPerWearerColumns.PREVSTAY:
				// Previous stay is read even though the current stay columns above are null.
				return String.valueOf(obj.getPrevStay().getStayNr());
			case IGarmentPerWearerColumns.PREVSTAYDESCR:
				return obj.getPrevStay().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.CUSTOMEROWNED:
				return obj.isCustomerOwned();
			case IGarmentPerWearerColumns.FINISHINGMETHOD:
				return null;
			case IGarmentPerWearerColumns.FINISHINGMETHODDESCRIPTION:
				return null;
			case IGarmentPerWearerColumns.QUALITYGRADE:
				return obj.getQualityGrade().getCode();
			case IGarmentPerWearerColumns.QUALITYGRADEDESCR:
				return obj.getQualityGrade().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.GARMENTSEQ:
				return obj.getGarmentSequenceNumber();
			case IGarmentPerWearerColumns.WASHESTHISISSUE:
				return null;
			case IGarmentPerWearerColumns.REPAIRSTHISISSUE:
				return null;
			case IGarmentPerWearerColumns.REWASHTHISISSUE:
				return null;
			case IGarmentPerWearerColumns.FREEEXTRAGARMENT:
				return null;
			case IGarmentPerWearerColumns.ENDDATEFREEEXTRA:
				return null;
			case IGarmentPerWearerColumns.SECONDARYIDCODE:
				return convertIDCodeToURI(obj.getSecondaryID());
			case IGarmentPerWearerColumns.SYSTEMUSER:
				return ProxyAppServer.getInstance().getSysUserName(obj.getSystemUserID());
			case IGarmentPerWearerColumns.TIMESTAMP:
				return obj.getTimestamp();
			case IGarmentPerWearerColumns.REPLACEMENTWORKORDER:
				// The work order number is held directly on the item, with no work order line to
				// walk through.
				return obj.getReplacementWorkOrderNumber();
			case IGarmentPerWearerColumns.REASONCODE:
				return obj.getReasonCode().getCode();
			case IGarmentPerWearerColumns.REASONCODEDESCR:
				return obj.getReasonCode().getDescription(crtLanguage).getDescription();
			case IGarmentPerWearerColumns.STARTRENTDATE:
				return null;
			case IGarmentPerWearerColumns.CHARGEDFORLOSS:
				return obj.isChargedForLoss();
			case IGarmentPerWearerColumns.ALLOWEDTOREPLACE:
				return null;
			default:
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	// When URI codes are enabled, an ID in URI form (containing dots) is converted to its hex EPC
	public String convertIDCodeToURI(String IDCode) {
		// An ID without a dot is returned unchanged even when the setting is on. A null ID with
		// the setting on throws at contains, which the calling extractor catches and shows as a
		// null cell.
		if (settingUseURICode == 1) {
			if (IDCode.contains(".")) {
				IDCode = epcEncoder.getHEXfromURI(IDCode, filterValue);
			}
		}
		return IDCode;
	}

}
