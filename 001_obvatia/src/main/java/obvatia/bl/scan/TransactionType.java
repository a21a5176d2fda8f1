/*
 * Defines a persistent description record for transaction kinds. It holds a numeric ID handled by
 * PersistentObjectDesc and two strings, a factory description and a legacy code. The many static
 * constants list the numeric type codes, grouped by comments and blank lines rather than sorted by
 * value, so values do not rise steadily down the list. Both constructors go through the id
 * constructor, which passes the id to the superclass and then resets the two strings through
 * fillDefaultValues. After that, the setters and getters read and write those fields directly, and
 * toString reports the ID and both strings.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * Only the two string fields are added here; the id, getID and the base default reset come from
 * PersistentObjectDesc.
 */
public class TransactionType extends PersistentObjectDesc {

	/**
	 * Codes 0 through 9 form an unbroken run, but later the list skips values such as 11, 14, 46
	 * and 49. A lookup by value cannot assume every integer inside a group's range has a constant,
	 * and a new constant must not reuse a value that another group already holds.
	 */
	public static final long TYPE_CANCELLED = 0;
	public static final long TYPE_INSCAN = 1;
	public static final long TYPE_OUTSCAN = 2;
	public static final long TYPE_REPAIRSCAN = 3;
	public static final long TYPE_REWASHSCAN = 4;
	public static final long TYPE_LATEPIECE = 5;
	public static final long TYPE_CHECKPOINTSCAN = 6;
	public static final long TYPE_STORAGESCAN = 7;
	public static final long TYPE_ACTIVESTOCK_OUTSCAN = 8;
	public static final long TYPE_OUTSCAN_PER_ROUTE = 9;
	
	/**
	 * 15, 16 and 18 sit together while 17 is declared on its own just below, so the
	 * return-to-stock codes do not form a contiguous range.
	 */
	public static final long TYPE_RETURN_TO_STOCK = 15;
	public static final long TYPE_RETURN_TO_STOCK_FROM_ASSIGNED = 16;
	public static final long TYPE_RETURN_TO_STOCK_BY_CUSTOMER = 18;
	
	public static final long TYPE_IMAGE_CAPTURE = 17;

	//Stock
	public static final long TYPE_PUT_ON_STOCK_NEW = 10;
	public static final long TYPE_RECEIVE_IN_STOCK_FROM_PO = 12;
	public static final long TYPE_UNDE_RAG_PUT_ON_STOCK = 13;
	// Production
	public static final long TYPE_PRODUCTION_PROCESS_SCAN = 19;
	
	/**
	 * The issue codes 20 to 23 alternate with and without workorder, direct before stock issue.
	 * The assign codes 30 to 33 repeat that order exactly ten higher; for example, 20 + 10 = 30
	 * for the direct issue with workorder.
	 */
	public static final long TYPE_INCIRC_DIRECTISSUE_WITH_WORKORDER = 20;
	public static final long TYPE_INCIRC_DIRECTISSUE_WITHOUT_WORKORDER = 21;
	public static final long TYPE_INCIRC_STOCKISSUE_WITH_WORKORDER = 22;
	public static final long TYPE_INCIRC_STOCKISSUE_WITHOUT_WORKORDER = 23;
	
	public static final long TYPE_INCIRC_BY_DELIVERY_ASSIGNED_ITEM = 24;
	public static final long TYPE_INCIRC_BY_STARTDATE_ASSIGNED_ITEM = 25;
	public static final long TYPE_INCIRC_IN_USE_ASSIGNED_ITEM = 26;
	public static final long TYPE_INCIRC_REISSUE_RAGGED_ITEM = 27;

	public static final long TYPE_INCIRC_IN_CIRC_IN_GARM_DISPENSER = 28;
	public static final long TYPE_INCIRC_INSCAN_MAKECUSTOMEROWNEDITEMS = 29;

	public static final long TYPE_ASSIGN_DIRECTISSUE_WITH_WORKORDER = 30;
	public static final long TYPE_ASSIGN_DIRECTISSUE_WITHOUT_WORKORDER = 31;
	public static final long TYPE_ASSIGN_STOCKISSUE_WITH_WORKORDER = 32;
	public static final long TYPE_ASSIGN_STOCKISSUE_WITHOUT_WORKORDER = 33;
	public static final long TYPE_ASSIGN_PRODUCT = 34;
	public static final long TYPE_PROPERTY_START_RENT_CHANGED_BY_DEL_NOTE = 35;
	public static final long TYPE_ASSIGN_AND_IN_CIRC_VIA_STACK_CHECK = 36;
	public static final long TYPE_IN_CIRC_VIA_BUNDLE_SORT_SCAN = 37;
	public static final long TYPE_STOCKROOM_SHIPPING_SCAN = 38;
	
	public static final long TYPE_UNATTENDED_SECONDARY_INSCAN_WORKSPOT = 39;

	/**
	 * Ragged codes run 40 to 45 here and continue at 47 and 48 after the returns comment, leaving
	 * 46 unused.
	 */
	public static final long TYPE_RAGGED_FROM_STOCK = 40;
	public static final long TYPE_RAGGED_BATCH_FROM_STOCK = 41;
	public static final long TYPE_RAGGED_FROM_CIRC = 42;
	public static final long TYPE_RAGGED_BATCH_FROM_CIRC = 43;
	public static final long TYPE_RAGGED_FROM_STOCK_CORRECTION = 44;
	public static final long TYPE_RAGGED_BY_GARMENT_DISPENSER = 45;
	//Returns (other then DIRECTLY from circ)
	public static final long TYPE_RAGGED_FROM_CIRC_RET_FROM_CUST = 47;
	public static final long TYPE_RAGGED_FROM_CIRC_RET_FROM_CUST_BATCH = 48;
	//Sales
	public static final long TYPE_SOLD_FROM_STOCK = 50;
	public static final long TYPE_UNDO_SALES = 53;

	public static final long TYPE_RETURN_TO_SUPPLIER = 54;
	public static final long TYPE_CLEAN_RETURN_SCAN = 55;

	public static final long TYPE_SORT_SCAN = 60;
	public static final long TYPE_BUNDLE_SCAN = 61;
	public static final long TYPE_DEPOSITSTOCK_SCAN = 62;
	public static final long TYPE_STOCK_INVENTORY_SCAN = 65;
	public static final long TYPE_WRONG_RECEIVED_SCAN = 67;

	public static final long TYPE_RECEIVED_AT_CUSTOMER  = 69;
	public static final long TYPE_CLEAN_IN_GARMENTDISPENSER   = 70;
	public static final long TYPE_DESK_SCAN_ISSUE_TO_WEARER  = 71;
	public static final long TYPE_OUT_OF_GARMENTDISPENSER   = 72;
	public static final long TYPE_SOILED_IN_GARMENTDISPENSER   = 73;

	public static final long TYPE_ONSITE_SOIL_SCAN_PDA   = 75;

	public static final long TYPE_CHANGED_TO_CUSTOMER_RELATED = 77;
	public static final long TYPE_CHANGED_TO_BILLTO_CUSTOMER_RELATED = 78;
	public static final long TYPE_CHANGED_TO_MASTERACCOUNT_RELATED = 79;
	public static final long TYPE_ITEM_PROPERTIES_CHANGE = 80;
	public static final long TYPE_PRODUCT_CHANGE = 81;
	public static final long TYPE_SIZE_CHANGE = 82;
	public static final long TYPE_MOVE_WEARER = 83;
	public static final long TYPE_STOCK_CORRECTION = 84;
	public static final long TYPE_CUSTOMER_OWNED = 85;
	public static final long TYPE_LAUNDRY_OWNED = 86;
	public static final long TYPE_MOVE_INVENTORY = 87;
	public static final long TYPE_MOVE_GARMENT_TO_ANOTHER_CUSTOMER = 88;
	public static final long TYPE_MOVE_GARMENT_TO_ORIGINAL_CUSTOMER = 89;
	/**
	 * The old and new ID-code replacements are a pair one apart. The KNT pair at 590 and 591
	 * repeats them with 500 added: 90 + 500 = 590.
	 */
	public static final long TYPE_REPLACE_IDCODE_OLD = 90;
	public static final long TYPE_REPLACE_IDCODE_NEW = 91;
	public static final long TYPE_MADE_UNIQUE = 92;
	public static final long TYPE_MOVE_STOCK = 93;
	public static final long TYPE_MOVE_SINGLE_GARMENT = 94;
	public static final long TYPE_OUTSCAN_WORKORDERS_BATCH = 95;
	public static final long TYPE_BUNDLE_OUTSCAN = 96;
	public static final long TYPE_SYSTEM_GENERATED_OUTSCAN = 97;
	public static final long TYPE_WRONG_BU_SCANNED = 98;
	public static final long TYPE_NOT_APPLICABLE = 99;
	public static final long TYPE_FLAG_SCAN = 100;
	public static final long TYPE_UNDO_STOCK_RECEPTION_FROM_PO = 102;
	public static final long TYPE_BPA_SCAN_VIA_NO_SCANNER = 103;
	public static final long TYPE_BPA_SCAN_VIA_ACTIVESTOCKLOCATION_ID = 104;
	public static final long TYPE_LOADED_ON_MAT_CARRY_UNIT = 105;
	public static final long TYPE_UNLOADED_FROM_MAT_CARRY_UNIT = 106;

	//DEPOT APP
	public static final long TYPE_CONFIRM_LOADED_IN_TRUCK = 200;
	/**
	 * The depot codes fill 200 to 205 without gaps.
	 */
	public static final long TYPE_EXTRA_MAT_CARRY_UNIT = 201;
	public static final long TYPE_UNLOAD_FROM_TRUCK = 202;
	public static final long TYPE_MARK_MAT_CARRY_UNIT_AS_SOIL = 203;
	public static final long TYPE_MARK_MAT_CARRY_UNIT_AS_CLEAN = 204;
	public static final long TYPE_RETURNED_ROUTE_CLOSE = 205;

	//GIS 
	public static final long TYPE_MOVE_DEFECT_ITEM_TO_NEW_STOCK = 403;
	public static final long TYPE_MOVE_DEFECT_ITEM_TO_USED_STOCK = 404;
	// Reevaluate Value 
	public static final long TYPE_STOCK_VALUE_CHANGE = 490;
	//SCAN ON STOCK LINE TRANSACTION Code
	public static final long TYPE_REGISTER_PICKING_ITEMS_FROM_STOCK = 410;
	public static final long TYPE_UNDO_PICK_AND_RETURN_TO_STOCK = 412;
	public static final long TYPE_STOCKROOM_SCAN = 413;
	
	public static final long TYPE_ADD_TO_TRUCK_STOCK_CORRECTION = 414;
	public static final long TYPE_RAGGED_FROM_TRUCK_STOCK_CORRECTION = 444;
	
	public static final long TYPE_ISSUE_STOCK_DELIVERY_WO = 409;
	//Truck stock
	public static final long TYPE_MOVE_NEW_ITEM_TO_TRUCK_STOCK = 405;
	/**
	 * Each from-truck code is its to-truck code plus ten, with new before used: 405 + 10 = 415 and
	 * 406 + 10 = 416.
	 */
	public static final long TYPE_MOVE_USED_ITEM_TO_TRUCK_STOCK = 406;
	public static final long TYPE_MOVE_NEW_ITEM_FROM_TRUCK_STOCK = 415;
	public static final long TYPE_MOVE_USED_ITEM_FROM_TRUCK_STOCK = 416;
	
	public static final long TYPE_IN_CIRC_VIA_ISSUE_FROM_TRUCK_STOCK_WITH_MO = 423;
	public static final long TYPE_IN_CIRC_VIA_ISSUE_FROM_TRUCK_STOCK_WITH_PN = 424;
	
	/**
	 * Several truck-stock codes equal a plain stock code plus 400: sold 50 + 400 = 450, move stock
	 * 93 + 400 = 493, and stock correction ragging 44 + 400 = 444.
	 */
	public static final long TYPE_SOLD_FROM_TRUCK_STOCK = 450;
	public static final long TYPE_SOLD_FROM_TRUCK_STOCK_WITH_MO = 453;
	public static final long TYPE_SOLD_FROM_TRUCK_STOCK_WITH_PN = 454;
	
	public static final long TYPE_MOVE_TRUCK_STOCK = 493;
	// KNT
	public static final long TYPE_KNT_INSCAN_VIA_SOILWEIGHING = 510;
	/**
	 * The KNT block runs from 510 to 591 in decades that follow the constant names: inscans in the
	 * 510s (513 unused), outscans from 540 to 545 (544 unused), and creation and inactivation at
	 * 550 and 560.
	 */
	public static final long TYPE_KNT_INSCAN_EMPTY = 511;
	public static final long TYPE_KNT_INSCAN_EMPTY_TARECHECK = 512;
	public static final long TYPE_KNT_INSCAN_CLEAN_RETURN_EXCHANGE_CART = 514;
	public static final long TYPE_KNT_INSCAN_VIA_ITEMDISPENSE_APP = 515;

	public static final long TYPE_KNT_DESINFECTIONSCAN = 520;
	public static final long TYPE_KNT_CLEAN_COUNT = 521;

	public static final long TYPE_KNT_OR_LOAD = 530;
	public static final long TYPE_KNT_OR_STERILIZE = 531;
	public static final long TYPE_KNT_START_FILLING_EXCHANGE_CART = 532;
	public static final long TYPE_KNT_PUT_ON_HOLD_EXCHANGE_CART = 533;
	public static final long TYPE_KNT_RELEASE_EXCHANGE_CART = 534;

	public static final long TYPE_KNT_OUTSCAN_VIA_DELIVERYNOTE = 540;
	public static final long TYPE_KNT_OUTSCAN_VIA_CLEANWEIGHING = 541;
	public static final long TYPE_KNT_OUTSCAN_EMPTY = 542;
	public static final long TYPE_KNT_OUTSCAN_EMPTY_TARECHECK = 543;
	public static final long TYPE_KNT_OUTSCAN_SHIPPING = 545;

	public static final long TYPE_KNT_ONSITE_DELIVERY_SCAN = 546;
	public static final long TYPE_KNT_ONSITE_PICK_UP_SCAN = 547;

	public static final long TYPE_KNT_CREATE = 550;
	public static final long TYPE_KNT_CREATE_EXCHANGE_CART = 551;
	public static final long TYPE_KNT_INACTIVATE = 560;
	public static final long TYPE_KNT_MARK_AS_MAT_TRANSPORT_UNIT = 570;
	public static final long TYPE_KNT_UNMARK_AS_MAT_TRANSPORT_UNIT = 571;
	public static final long TYPE_KNT_PUT_ITEM_ON_MAT_TRANSPORT_UNIT = 572;
	public static final long TYPE_KNT_REMOVE_ITEM_FROM_MAT_TRANSPORT_UNIT = 573;
	public static final long TYPE_KNT_REMOVE_ALL_FROM_MAT_TRANSPORT_UNIT = 574;
	public static final long TYPE_KNT_MERGE_MAT_TRANSPORT_UNIT = 575;

	public static final long TYPE_KNT_PUT_ON_SORT_POSITION = 576;

	public static final long TYPE_KNT_SCAN_ON_MAT_SHIPMENT_LIST = 577;
	public static final long TYPE_KNT_UNDO_SCAN_ON_MAT_SHIPMENT_LIST = 578;
	public static final long TYPE_KNT_RECEIVE_MAT_SHIPMENT_LIST = 579;

	public static final long TYPE_KNT_CHANGE_PROPERTIES = 580;

	public static final long TYPE_KNT_UNDO_RECEIVE_MAT_SHIPMENT_LIST = 581;

	public static final long TYPE_KNT_PACK_VIA_BULK_PACKING_ASSISTANT = 582;
	
	public static final long TYPE_KNT_REPLACE_IDCODE_OLD = 590;
	public static final long TYPE_KNT_REPLACE_IDCODE_NEW = 591;
	//Quality test
	public static final long TYPE_QUALITY_TEST_SCAN = 63;

	/**
	 * The quality test code 63 is declared after the KNT block, and 400 to 402 appear here
	 * although 403 and 404 were declared earlier. The file's order therefore says nothing about
	 * numeric order.
	 */
	public static final long TYPE_RECEIVE_IN_STOCK_FROM_PO_USED = 400;
	public static final long TYPE_PUT_IN_STOCK_USED = 401;
	public static final long TYPE_PUT_IN_STOCK_DEFECT = 402;
	//Types to be used with Extra item properties App
	public static final long TYPE_GENERATE_ORPACK_LABEL = 600;
	
	
	/**
	 * Pack codes are declared as 615, 620 and then 610, out of numeric order, so inserting by
	 * position in the file does not keep values sorted.
	 */
	public static final long TYPE_ASSEMBLE_AND_LOAD_PACK = 615;
	
	public static final long TYPE_LOAD_PACK = 620;	
	
	public static final long TYPE_ASSEMBLE_PACK = 610;
	
	public static final long TYPE_OR_CONFIRM_APPROVE_STERILIZATION = 630;
	public static final long TYPE_OR_CONFIRM_REJECT_STERILIZATION = 631;
	public static final long TYPE_OR_REJECT_STERILIZATION = 632;
	public static final long TYPE_OR_CONFIRM_REJECT_UNLOAD_STERILIZATION = 633;
	
	public static final long TYPE_CLEANROOM_BATCH_REJECT = 634;
	
	public static final long TYPE_OR_USED = 650;
	
	public static final long TYPE_OR_CANCEL_PACK = 660;
	
	public static final long TYPE_OR_RECALL_PACK = 670;
	
	public static final long TYPE_CANCEL_DELIVERY = 645;
	
	
	
	/**
	 * The contract codes cover 700 to 707 without gaps.
	 */
	public static final long TYPE_CONTRACT_NEW = 700;
	public static final long TYPE_CONTRACT_MODIFY = 701;
	public static final long TYPE_CONTRACT_CONVERSION = 702;
	public static final long TYPE_CONTRACT_APPROVED = 703;
	public static final long TYPE_CONTRACT_TERMINATION = 704;
	
	public static final long TYPE_CONTRACT_EXTENSION = 705;
	public static final long TYPE_CONTRACT_RENEWAL = 706;
	public static final long TYPE_CONTRACT_PRICE_UPDATE = 707;
	//DSO Types
	public static final long TYPE_CHECK_IN_NEW_ITEMS = 1000;
	/**
	 * The DSO codes pair new and used items one apart and step by five between groups, as in
	 * 1000/1001, 1005/1006 and 1010/1011. Each undo of making items unique is the matching
	 * make-unique code plus five: 1010 + 5 = 1015.
	 */
	public static final long TYPE_CHECK_IN_USED_ITEMS = 1001;
	public static final long TYPE_CORRECT_CHECKED_IN_NEW_ITEMS = 1005;
	public static final long TYPE_CORRECT_CHECKED_IN_USED_ITEMS = 1006;
	public static final long TYPE_MAKE_CHECKED_IN_NEW_ITEMS_UNIQUE = 1010;
	public static final long TYPE_MAKE_CHECKED_IN_USED_ITEMS_UNIQUE = 1011;
	
	public static final long TYPE_UNDO_MAKE_CHECKED_IN_NEW_ITEMS_UNIQUE = 1015;
	public static final long TYPE_UNDO_MAKE_CHECKED_IN_USED_ITEMS_UNIQUE = 1016;
	
	
	public static final long TYPE_PUT_AWAY_CHECKED_IN_NEW_ITEMS = 1020;
	public static final long TYPE_PUT_AWAY_CHECKED_IN_USED_ITEMS = 1021;
	public static final long TYPE_ISSUE_WO_FROM_CHECKED_IN_NEW_ITEMS = 1025;
	public static final long TYPE_ISSUE_WO_FROM_CHECKED_IN_USED_ITEMS = 1026;
	
	public static final long TYPE_CORRECT_RECEIVED_NEW_ITEMS_FROM_SDO_PUSH = 1030;
	public static final long TYPE_CORRECT_RECEIVED_USED_ITEMS_FROM_SDO_PUSH = 1031;
	public static final long TYPE_CORRECT_RECEIVED_DEFECT_ITEMS_FROM_SDO_PUSH = 1032;
	
	public static final long TYPE_CANCEL_EXPECTED_ITEMS_FROM_SDO_PUSH = 1033;
	
	public static final long TYPE_KNT_LOADED_INTO_TRUCK = 1034;
	public static final long TYPE_KNT_MERGE_CONTAINER = 1035;

	
	//Type for Transaction headers

	public static final long TYPE_DUMMY_SOLD_FROM_STOCK_ISSUE_GARMENTS_NO_WO = 100050;
	/**
	 * The header codes all lie above 100000, far past every other code. Their last two digits
	 * repeat a regular code: 100050, 100150 and 100250 end in 50, like TYPE_SOLD_FROM_STOCK;
	 * 100022 and 100122 end in 22, like TYPE_INCIRC_STOCKISSUE_WITH_WORKORDER; and 100010 ends in
	 * 10.
	 */
	public static final long TYPE_DUMMY_SOLD_FROM_STOCK_ISSUE_GARMENTS_WO = 100150;
	public static final long TYPE_DUMMY_SOLD_FROM_STOCK_ISSUE_GARMENTS_WO_WEARER = 100250;
	public static final long TYPE_DUMMY_INCIRC_STOCKISSUE_WITH_WORKORDER_FROM_PICK_LIST = 100022;
	public static final long TYPE_DUMMY_INCIRC_STOCKISSUE_WITH_WORKORDER_FROM_ISSUE_GARMENTS_WO = 100122;
	
	public static final long TYPE_DUMMY_RECEIVE_IN_STOCK_TRANSFER_HEADER = 100010;
	
	// GIS
	public static final long TYPE_TRANSIT_IN_VIA_INTERNAL_PO = 411;
	/**
	 * These transit codes fill the gaps 411 and 417 to 419 around the stock line codes 410 and 412
	 * to 416.
	 */
	public static final long TYPE_TRANSIT_OUT_VIA_SHIPMENT_LIST = 417;
	public static final long TYPE_TRANSIT_IN_VIA_SHIPMENT_LIST = 418;
	public static final long TYPE_EMBLEMS_TRANSIT_STOCK_VIA_SHIPMENT_LIST = 419;

	/**
	 * The service codes 750 to 752 line up with the service item scan variants further down: 855
	 * is a scan, 857 has no barcode and 858 has no access.
	 */
	public static final long TYPE_SERVICE_SCAN = 750;
	public static final long TYPE_SERVICE_NO_SCAN_BAD_BARCODE = 751;
	public static final long TYPE_SERVICE_NO_SCAN_NO_ACCESS = 752;
	
	//SERVICE ITEM Transactions
	public static final int TYPE_SERVICEITEM_TOPUP_ORDER = 850;
	/**
	 * These service item codes are declared int while every other code is long. Java widens them
	 * to long without loss wherever they meet long values, so comparisons with the other codes
	 * give the same numeric result.
	 */
	public static final int TYPE_SERVICEITEM_INSTALL = 851;
	public static final int TYPE_SERVICEITEM_MODIFY = 852;
	public static final int TYPE_SERVICEITEM_DELETE = 853;
	public static final int TYPE_SERVICEITEM_CONFIRM_REMOVAL = 854;
	
	
	public static final int TYPE_SERVICEITEM_SERVICE_SCAN = 855;
	public static final int TYPE_SERVICEITEM_SERVICE_DELIVERY = 856;
	public static final int TYPE_SERVICEITEM_SERVICE_SCAN_NO_BARCODE = 857;
	public static final int TYPE_SERVICEITEM_SERVICE_SCAN_NO_ACCESS = 858;
	
	/**
	 * These are string keys. FACTORYDESCRIPTION matches the field name factoryDescription, but
	 * LEGACYCODE reads legacyTransactionCode while the field is named legacyCode, so key text and
	 * Java field names cannot be assumed to match.
	 */
	public static final String CODE = "TRANSACTIONTYPE_ID";
	public static final String FACTORYDESCRIPTION = "factoryDescription";
	public static final String LEGACYCODE = "legacyTransactionCode";

	/**
	 * Both fields start as empty strings through fillDefaultValues. The setters accept any value,
	 * null included, so the getters return null only after a null has been set.
	 */
	private String factoryDescription, legacyCode;

	/**
	 * Delegates with id -1 so that the no-argument path runs the same default setup as the id
	 * constructor.
	 */
	public TransactionType() {
		this(-1);
	}

	/**
	 * @param id
	 */
	public TransactionType(long id) {
		// The superclass takes the id first, as Java requires, before any field of this class is
		// touched.
		super(id);
		// fillDefaultValues is public and not final, so a subclass override runs here. That
		// happens before the subclass's own field initializers run, so such an override sees those
		// fields still at their zero or null defaults.
		fillDefaultValues();
	}

	/**
	 * @return java.lang.String
	 */
	public String getFactoryDescription() {
		return factoryDescription;
	}

	/**
	 * @param factoryDescription
	 */
	public void setFactoryDescription(String factoryDescription) {
		this.factoryDescription = factoryDescription;
	}

	/**
	 * @param legacyCode
	 */
	public void setLegacyCode(String legacyCode) {
		this.legacyCode = legacyCode;
	}

	/**
	 * @return java.lang.String
	 */
	public String getLegacyCode() {
		return legacyCode;
	}

	/** Fill the default values of the member values. */
	public void fillDefaultValues() {
		// The superclass reset runs first, so anything it restores is done before the two strings
		// here are cleared to empty.
		super.fillDefaultValues();
		factoryDescription = "";
		legacyCode = "";
	}

	public String toString() {
		// StringBuffer.append writes the text null for a null string, so toString does not throw
		// after a setter stored null. For example, factoryDescription Inscan with an empty
		// legacyCode yields the ID part followed by ,factoryDescription=Inscan,legacyCode= with
		// nothing after the last equals sign.
		StringBuffer s = new StringBuffer("TransactionType: ID=").append(getID())
				.append(",factoryDescription=").append(factoryDescription).append(",legacyCode=")
				.append(legacyCode);
		return s.toString();
	}
}
