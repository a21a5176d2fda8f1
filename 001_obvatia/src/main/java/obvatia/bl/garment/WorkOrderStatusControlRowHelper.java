/*
 * Turns one work order into the cell values of a table row, column by column, and rewrites the
 * from-stock filter of a selection criteria. The constructor fixes the language, selection type
 * and dialog info that the column lookups use. getValueAtColumn reads either the DTO-side getters
 * of the work order (selection type other than 0) or its domain-object getters (type 0, or 7
 * treated as 0), though several columns ignore the type. Some columns call the application server
 * proxy to turn user IDs into names, and some take their labels from a resource bundle shared by
 * all instances. updateConditionForFromStock turns "N" conditions on FROMSTOCK into tests against
 * the deliver-from value 2, the same value column 13 shows as a boolean.
 */
package obvatia.bl.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Language;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.IPOTableRowHelper;
import obvatia.util.SelectionCriteria;

public class WorkOrderStatusControlRowHelper implements IPOTableRowHelper{

    /**
     * Loaded once when the class is initialised and shared by every instance; it supplies the
     * labels returned by columns 103, 105 and 113.
     */
    static ABSResourceBundle res = ABSResourceBundle.getBundle("WorkOrderStatusControl_Res");
    /**
     * Language passed to every localised description lookup: driving day, reason code, order
     * priority, delivery terms, shipment type and communication method.
     */
    private Language crtLanguage;
    /**
     * Picks which family of getters a column reads: 0 reads the domain objects, any other value
     * reads the DTO fields; getValueAtColumn copies it into a local so that mapping 7 to 0 never
     * changes this field.
     */
    private int selType;
    /**
     * Used only to reach the application access manager when the approval user name is looked up
     * in columns 96 and 97.
     */
    private DTODialogInfo dialogInfo;
   
    /**
     * Stores the arguments without checks, so a null language is handed on as it is to every
     * getDescription call.
     */
    public WorkOrderStatusControlRowHelper(DTODialogInfo dialogInfo,Language crtLanguage, int selType){
    	this.dialogInfo = dialogInfo;
        this.crtLanguage = crtLanguage;
        this.selType = selType;
}

    @Override
    public Object getValueAtColumn(Object obj, int col)  {

        WorkOrder wo = (WorkOrder) obj;
        // A local copy, so the 7-to-0 mapping below holds only for this call.
        int selType = this.selType;
        // selection type 7 reads its values like selection type 0
        if (selType == 7){
            selType = 0;
        }
        // Checked after the mapping, so a null row gives null for every column, whatever the
        // selection type.
        if (wo == null) {
            return null;
        }
        switch (col) {
            case  0:return wo.getWorkOrderNumber();                                                                                                                                 
            case  1:
              // Type 0 reads only the domain status, any other type only the DTO status; with type
              // 3 and no DTO status the result is null even when getStatus is set.
              if (selType != 0 && wo.getDTOStatus() != null){
                  return wo.getDTOStatus().getCode();
              } else if (selType == 0 && wo.getStatus() != null) {
                  return wo.getStatus().getCode();
              } else {
                  return null;
              }  
            case  2:return wo.getNeededDate();             
            case  3:return wo.getExpectedCompleteDate();
            case  4:
              if (selType != 0 && wo.getDTORoute() != null){
                  return wo.getDTORoute().getRouteNumber();
              } else if (selType == 0 && wo.getRoute() != null) {
                  return wo.getRoute().getRouteNumber();
              } else {
                  return null;
              }              
            case  5:
              if (selType != 0 && wo.getDTORoute() != null){
                  return wo.getDTORoute().getDescription();
              } else if (selType == 0 && wo.getRoute() != null) {
                  return wo.getRoute().getDescription();
              } else {
                  return null;
              }  
            case  6:
              // The driving day description needs both the route and its driving day; the
              // localised text comes from crtLanguage.
              if (selType != 0 && wo.getDTORoute() != null && wo.getDTORoute().getDrivingDay() != null){
                  return wo.getDTORoute().getDrivingDay().getDescription(crtLanguage);
              } else if (selType == 0 && wo.getRoute() != null && wo.getRoute().getDrivingDay() != null) {
                  return wo.getRoute().getDrivingDay().getDescription(crtLanguage);
              } else {
                  return null;
              }  
            case  7:
              if (selType != 0 && wo.getDTOCustomer() != null){
                  return wo.getDTOCustomer().getNumber();
              } else if ((selType == 0 || selType == 1) && wo.getCustomer() != null) {
                  return wo.getCustomer().getNumber();
              } else {
                  return null;
              }  
            case  8:
              if (selType != 0 && wo.getDTOCustomer() != null){
                  return wo.getDTOCustomer().getName();
              } else if ((selType == 0 || selType == 1) && wo.getCustomer() != null) {
                  return wo.getCustomer().getName();
              } else {
                  return null;
              }              
            case 9:
                if (selType != 0){
                    // The department is taken from the DTO department per distribution point only
                    // when the DTO distribution point is present too; otherwise it comes from the
                    // DTO wearer employment's department per distribution point.
                    if (wo.getDTODistributionPoint() != null && wo.getDTODepartmentPerDistribPoint() != null){
                        return wo.getDTODepartmentPerDistribPoint().getNumber();
                    } else if (wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint() != null) {
                        return wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint().getNumber(); 
                    } else {
                        return null;
                    }
                } else {
                    // The domain path reaches the department through the work order's own
                    // distribution point first, then through the wearer employment's distribution
                    // point.
                    if (wo.getDistributionPoint() != null && wo.getDistributionPoint().getDepartment() != null){
                        return wo.getDistributionPoint().getDepartment().getNumber();
                    } else if (wo.getWearerEmployment() != null && wo.getWearerEmployment().getDistributionPoint() != null && wo.getWearerEmployment().getDistributionPoint().getDepartment() != null){
                        return wo.getWearerEmployment().getDistributionPoint().getDepartment().getNumber();
                    } else {
                        return null;
                    }
                }
            case 10:
                // Follows the same chain as column 9, but returns the name on the DTO side and the
                // description on the domain side.
                if (selType != 0){
                    if (wo.getDTODistributionPoint() != null && wo.getDTODepartmentPerDistribPoint() != null){
                        return wo.getDTODepartmentPerDistribPoint().getName();
                    } else if (wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint() != null) {
                        return wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint().getName();
                    } else {
                        return null;
                    }
                } else {
                    if (wo.getDistributionPoint() != null && wo.getDistributionPoint().getDepartment() != null){
                        return wo.getDistributionPoint().getDepartment().getDescription();
                    } else if (wo.getWearerEmployment() != null && wo.getWearerEmployment().getDistributionPoint() != null && wo.getWearerEmployment().getDistributionPoint().getDepartment() != null){
                        return wo.getWearerEmployment().getDistributionPoint().getDepartment().getDescription();
                    } else {
                        return null;
                    }
                }
            // Each cell triggers a lookup through the application server proxy to turn the system
            // user ID into a name.
            case 11:return ProxyAppServer.getInstance().getSysUserName(wo.getSystemUserID());
            case 12:return wo.getTimestamp();              
            // True only when deliverFrom is exactly 2; column 123 shows the raw value, and
            // updateConditionForFromStock writes 2L into the filter so that it matches this
            // column.
            case 13:return (wo.getDeliverFrom() == 2L);              
            case 14:return wo.isOrdered();
            case 15:return wo.getReferenceNumber(); 
            case 16:return wo.getOrigin();
            case 17:return wo.getEntryDate();
            case 18:return wo.getRequestDate();
            case 19:return wo.getCompletionDate();
            case 20:return wo.isCustomerOwned();
            case 21:return wo.isBillToCustomerRelated();
            case 22:return wo.isAllowPhasedDelivery();
            case 23:return wo.isLabelsPrinted();
            case 24:return wo.isEmblemPickListPrinted();
            case 25:return wo.isPickListPrinted();
            case 26:
                // Unlike the other paired columns, this one falls back to the domain business unit
                // for every selection type, not only type 0.
                if (selType != 0 && wo.getDTOBusinessUnit() != null){
                    return wo.getDTOBusinessUnit().getCode();
                } else {
                    if (wo.getBusinessUnit() != null) {
                        return wo.getBusinessUnit().getCode();
                    } else {
                        return null;
                    }
                }
            case 27:return wo.getRemark();
            case 28:return wo.getAvailability();
            case 29:return wo.isExistSubstitutes();
            case 30:return wo.isDirectInvoice();
            case 31:
              if (selType != 0 && wo.getDTOInvoiceBusinessUnit() != null){
                  return wo.getDTOInvoiceBusinessUnit().getCode();
              } else if (selType == 0 && wo.getInvoiceBusinessUnit() != null) {
                  return wo.getInvoiceBusinessUnit().getCode();
              } else {
                  return null;
              }  
            case 32:
              if (selType != 0 && wo.getDTODistributionPoint() != null){
                  return wo.getDTODistributionPoint().getDescription();
              } else if (selType == 0 && wo.getDistributionPoint() != null) {
                  return wo.getDistributionPoint().getDescription();
              } else {
                  return null;
              }  
            case 33:
              // The DTO team code wins only when it is non-empty; the fallback needs type 0, so
              // with type 2 and an empty DTO code the result is null.
              if (selType != 0 && wo.getDTOServiceTeam() != null){
                  String teamCode = wo.getDTOServiceTeam().getCode();
                  if (teamCode != null && !"".equals(teamCode)){
                      return teamCode;
                  }
              }
              if (selType == 0 && wo.getCustomer() != null && wo.getCustomer().getServiceTeam() != null) {
                  return wo.getCustomer().getServiceTeam().getCode();
              }
              return null;
            case 34:
              // Same rule as column 33 for the description: an empty DTO description with a
              // non-zero type gives null.
              if (selType != 0 && wo.getDTOServiceTeam() != null){
                  String serviceT = wo.getDTOServiceTeam().getDescription();
                  if (serviceT != null && !"".equals(serviceT)){
                      return serviceT;
                  }
              } 
              if (selType == 0 && wo.getCustomer() != null && wo.getCustomer().getServiceTeam() != null) {
                  return wo.getCustomer().getServiceTeam().getDescription();
              } 
              return null;
            // Ignores the selection type: a non-empty DTO reason code wins, otherwise the domain
            // reason code's code is returned, even when that code is null.
            case 35: if (wo.getDTOReasonCode() != null && wo.getDTOReasonCode().getCode() != null && !"".equals(wo.getDTOReasonCode().getCode())){
                return wo.getDTOReasonCode().getCode();
            } else if (wo.getReasonCode() != null) {
                return wo.getReasonCode().getCode();
            }
            // without a reason code the reason description is returned
            case 36: 
                // Ignores the selection type; the DTO description is used only when it is
                // non-empty, otherwise the domain reason code's description for crtLanguage, and
                // an empty string when neither exists.
                DTOReasonCode dtoreason = wo.getDTOReasonCode();
                ReasonCode reason = wo.getReasonCode();
                if (dtoreason != null && dtoreason.getDescription(crtLanguage) != null){
                    String desc = wo.getDTOReasonCode().getDescription(crtLanguage).getDescription();
                    if (desc != null && !"".equals(desc)){
                        return desc;
                    }
                }
                if (reason != null && reason.getDescription(crtLanguage) != null){
                    return wo.getReasonCode().getDescription(crtLanguage).getDescription();
                }
                return "";
            case 37: return wo.getStartRentFrom();
            case 38: return wo.getStartRentDate();
            case 39: 
                String pdCode;
                // The assignment inside the condition calls getCode only once; an empty DTO code
                // falls back to the domain plant department, and with neither the column gives an
                // empty string.
                if (wo.getDTOPlantDepartment() != null && (pdCode = wo.getDTOPlantDepartment().getCode()) != null && !"".equals(pdCode)){
                    return pdCode;
                } else if(wo.getPlantDepartment() != null){
                    return wo.getPlantDepartment().getCode();
                }
                return "";
            case 40: 
                // Same fallback as column 39, but with no plant department at all it returns null
                // instead of an empty string.
                if (wo.getDTOPlantDepartment() != null && wo.getDTOPlantDepartment().getDescription() != null && !"".equals(wo.getDTOPlantDepartment().getDescription())){
                    return wo.getDTOPlantDepartment().getDescription();
                } else if(wo.getPlantDepartment() != null){
                    return wo.getPlantDepartment().getDescription();
                }
                return null;
           // Resolves the creating user's ID to a name through the server proxy, as column 11 does
           // for the system user.
           case 41: return ProxyAppServer.getInstance().getSysUserName(wo.getCreationUserID());
           case 42: return wo.getWebUserName();
           case 43: return wo.isReplacement();
           case 44: return wo.isWorkOrderPrinted();
           
           case 45: return wo.getActivePickListNumbers();
           case 46: return wo.getLastPrintedDate();    
           case 47: return ProxyAppServer.getInstance().getSysUserName(wo.getLastPrintedSystemUserID());
           
           case 48:
               // Columns 48 to 51 read the processing stock room for every selection type.
               if (wo.getProcessingStockRoom() != null){
                   return wo.getProcessingStockRoom().getCode();   
               } else {
                   return null;
               }
           case 49:
               if (wo.getProcessingStockRoom() != null){
                   return wo.getProcessingStockRoom().getName();    
               }else{
                   return null;
               }  
           case 50:
               if (wo.getProcessingStockRoom() != null && wo.getProcessingStockRoom().getManagedByBU() != null){
                   return wo.getProcessingStockRoom().getManagedByBU().getCode();    
               } else {
                   return null;
               }
           case 51:
             // All three links must exist: the stock room, its managing business unit and that
             // unit's plant.
             if (wo.getProcessingStockRoom() != null && wo.getProcessingStockRoom().getManagedByBU() != null && wo.getProcessingStockRoom().getManagedByBU().getPlant() != null){
                   return wo.getProcessingStockRoom().getManagedByBU().getPlant().getCode();    
               } else {
                   return null;
               } 
              
           case 52: 
               return wo.isFixedStockRoom();
           case 53:
               return wo.isExpressOrder();
               
           case 54:
               return wo.getAvailabilityTimestamp();
           
           case 55:
               if (wo.getMovedWearerEmploymentLink() != null){
                   return wo.getMovedWearerEmploymentLink().getWearerNumber();
               }
               return null;
           case 56:
               if (wo.getMovedWearerEmploymentLink() != null){
                   return wo.getMovedWearerEmploymentLink().getWearerName();
               }
               return null;
           case 57:
               return wo.getMovedCustomerNumber();
           case 58:
               // Columns 58 to 62 read the order priority and give null when the work order has
               // none.
               return (wo.getOrderPriority() == null?null:wo.getOrderPriority().getSequenceNumber());
           case 59:
               return (wo.getOrderPriority() == null?null:wo.getOrderPriority().getCode() );
           case 60:
               try {
                   // Any null along the chain, whether the priority, its description for
                   // crtLanguage or that description's text, throws NullPointerException and is
                   // turned into null here.
                   return wo.getOrderPriority().getDescription(crtLanguage).getDescription();
               } catch (NullPointerException e) {
                   return null;
               }
           case 61:
               return (wo.getOrderPriority() == null?null:wo.getOrderPriority().isActive());
           case 62:
               // The stored hex string of the priority colour is converted by ABSStringUtils
               // before it is returned.
               return  (wo.getOrderPriority() == null?null:ABSStringUtils.getColorFromHexaValue(wo.getOrderPriority().getPriorityColor()));
           case 63:
               return wo.getRanking();
           case 64:
               // The DTO wearer exposes getNumber, while the domain wearer exposes
               // getWearerNumber; both end up in this column.
               if (selType != 0 && wo.getDTOWearerEmployment() != null  && wo.getDTOWearerEmployment().getDTOWearer() != null){
                   return wo.getDTOWearerEmployment().getDTOWearer().getNumber();
               } else if (selType == 0 && wo.getWearerEmployment() != null && wo.getWearerEmployment().getWearer() != null){
                   return wo.getWearerEmployment().getWearer().getWearerNumber();
               } else {
                   return null;
               }
           case 65:
               if (selType != 0 && wo.getDTOWearerEmployment() != null  && wo.getDTOWearerEmployment().getDTOWearer() != null){
                   return wo.getDTOWearerEmployment().getDTOWearer().getFullName();
               } else if (selType == 0 && wo.getWearerEmployment() != null && wo.getWearerEmployment().getWearer() != null){
               return wo.getWearerEmployment().getWearer().getFullName();
               } else {
                   return null;
               }
           case 66: 
               if (selType != 0 && wo.getDTOWearerEmployment() != null  && wo.getDTOWearerEmployment().getDTOWearer() != null){
                       return wo.getDTOWearerEmployment().getDTOWearer().getRemark();
               } else if (selType == 0 && wo.getWearerEmployment() != null && wo.getWearerEmployment().getWearer() != null){
                   return wo.getWearerEmployment().getWearer().getRemark();
               } else {
                   return null;
               }
            case 67: return wo.getAxaptaVKONr();
            case 68: return wo.isExported();
            case 69: return wo.getExportDate();
            case 70: return wo.isDriverSales();
            case 71: 
                // Columns 71 to 74 pair the DTO and domain driver employee and truck, with type 0
                // reading only the domain side.
                if (selType != 0 && wo.getDTODriverEmployee() != null){
                    return wo.getDTODriverEmployee().getNumber();
                } else if (selType == 0 && wo.getDriverEmployee()!= null){
                    return wo.getDriverEmployee().getEmployeeNumber();
                } else {
                    return null;
                }
            case 72: 
                if (selType != 0 && wo.getDTODriverEmployee() != null){
                    return wo.getDTODriverEmployee().getName();
                } else if (selType == 0 && wo.getDriverEmployee()!= null){
                    return wo.getDriverEmployee().getName();
                } else {
                    return null;
                }
            case 73: 
                if (selType != 0 && wo.getDTOTruck() != null){
                    return wo.getDTOTruck().getCode();
                } else if (selType == 0 && wo.getTruck()!= null){
                    return wo.getTruck().getCode();
                } else {
                    return null;
                }
            case 74: 
                if (selType != 0 && wo.getDTOTruck() != null){
                    return wo.getDTOTruck().getDescription();
                } else if (selType == 0 && wo.getTruck()!= null){
                    return wo.getTruck().getDescription();
                } else {
                    return null;
                }
            case 75: return wo.getSLADeliveryDate();
            case 76: return wo.getLineNumber();
            case 78: 
                if (wo.getWorkOrderReferenceNumber() != null){
                    return wo.getWorkOrderReferenceNumber().getReferenceNumber();
                } else {
                    return null;
                }
            case 79: 
                if (wo.getWorkOrderReferenceNumber() != null){
                    return wo.getWorkOrderReferenceNumber().getDescription();
                } else {
                    return null;
                }
            // Case labels need not be in numeric order; column 77 is matched here even though it
            // follows 78 and 79.
            case 77: return wo.getReservationTimestamp();
           
            case 80: return (wo.getInternalProcessingBU() != null? wo.getInternalProcessingBU().getCode():null);
            case 81: return wo.getSubType();
            case 82: return (wo.getDebtor() != null?wo.getDebtor().getName():null);
            case 83: return (wo.getDebtor() != null?wo.getDebtor().getNumber():null);
            case 84: return (wo.getDeliveryTerms() != null ? wo.getDeliveryTerms().getCode():null);
            case 85: return (wo.getDeliveryTerms() != null ? wo.getDeliveryTerms().getDescription(crtLanguage):null);
            case 86: return (wo.getShipmentType() != null ? wo.getShipmentType().getCode():null);
            case 87: return (wo.getShipmentType() != null ? wo.getShipmentType().getDescription(crtLanguage):null);    
            case 88: return (wo.getContactPerson() != null ? wo.getContactPerson().getName():null);
            case 89: return (wo.getContactPerson() != null ? wo.getContactPerson().getContactPersonNumber():null);
            case 90: return wo.isBlocked();
            case 91: return wo.isOffer();
            case 92: return (wo.getCommunicationMethod() != null ? wo.getCommunicationMethod().getCode():null);
            case 93: return (wo.getCommunicationMethod() != null ? wo.getCommunicationMethod().getDescription(crtLanguage):null);
            case 94: return wo.getOpportunity();
            // Gives a boolean that is true only when the stored flag equals 1; 0 or 2 both give
            // false.
            case 95: return wo.getAddedToItemPickingPool() == 1;
            case 96: 
            	try {
					// No approval user, or an ID of 0 or less, gives null without calling the
					// server. Otherwise the name is fetched through the application access
					// manager, and a ServerArchipelException also gives null; columns 96 and 97
					// differ only in the last boolean argument passed to getUserNameByID.
					return (wo.getApprovalUser() == null || wo.getApprovalUser().getID() <= 0 ? null
							: ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo)
									.getUserNameByID(wo.getApprovalUser().getID(), false));
				} catch (ServerArchipelException e) {
					return null;
				}
            case 97:  
				try {
					return (wo.getApprovalUser() == null || wo.getApprovalUser().getID() <= 0 ? null
							: ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo)
									.getUserNameByID(wo.getApprovalUser().getID(), true));
				} catch (ServerArchipelException e) {
					return null;
				}
            case 98: return wo.getApprovalTimestamp();
            case 99: return (wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getStreet():null);
            case 100: return (wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getStreet2():null);
            case 101: return (wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getZipCode():null);
            case 102: return (wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getCity():null);
            case 103: 
                // 1 gives the "Internal" label and 2 the "External" label from the resource
                // bundle; any other value gives an empty string.
                if(wo.getExecutedBy() == 1){
                    return res.getString("Internal");
                } else if (wo.getExecutedBy() == 2){
                    return res.getString("External");
                } else {
                    return "";
                }
            case 104: return (wo.getPoh() != null ? wo.getPoh().getConfirmDate():null);
            case 105:  
                if (wo.getPoh() != null){
                    // A purchase order number of 0 or above is returned as a number and a negative
                    // one as the "multiple" label. With no purchase order header the column gives
                    // 0, so the column holds numbers as well as strings.
                    if (wo.getPoh().getPurchaseOrderNumber() >=0){
                        return wo.getPoh().getPurchaseOrderNumber();
                    } else{
                        return res.getString("multiple");
                    }
                } else{
                    return 0;
                }
            case 106: 
                return wo.getHistoryPickListNumbers();
            case 107: return wo.isApprovedByCustomer();
            case 108: return wo.getStockroomTransferTimeStamp();
            case 109:   
            	return (wo.getDtoInternalPO() != null ? wo.getDtoInternalPO().getPrioritySequenceNumber() : null);           	 
            case 110: 
                return (wo.getDtoInternalPO() != null ? wo.getDtoInternalPO().getPriorityCode() : null);
            case 111:  
            	return (wo.getDtoInternalPO() != null ? wo.getDtoInternalPO().getPriorityDescription() : null);
            case 112:  
            	// Null when either the internal purchase order or its priority colour is missing;
            	// otherwise the hex value is converted as in column 62.
            	return (wo.getDtoInternalPO() != null ? (wo.getDtoInternalPO().getPriorityColor() != null ? ABSStringUtils.getColorFromHexaValue(wo.getDtoInternalPO().getPriorityColor()) : null)  : null);
            case 113:  
                if (wo.getDtoInternalPO() != null){                	
                	// Each known purchase category is mapped to its label in the resource bundle;
                	// any other category value returns the internal shipping date, the same value
                	// column 114 shows.
                	switch (wo.getDtoInternalPO().getPriorityPurchaseCategory()){
                		case PurchaseRequisition.CATEGORY_NA:{
                		    return res.getString("categoryNotApplicable");
                		}
                		case PurchaseRequisition.CATEGORY_ALL:{
                			return res.getString("categoryAll");
                		}
                		case PurchaseRequisition.CATEGORY_NEW_CONTRACT:{
                		    return res.getString("categoryNewContract");
                		}
                		case PurchaseRequisition.CATEGORY_RENEWAL:{
                			return res.getString("categoryRenewal");
                		}
                		case PurchaseRequisition.CATEGORY_REPLACEMENT:{
                		    return res.getString("categoryReplacement");
                		}
                		case PurchaseRequisition.CATEGORY_INCREASE_STOCK_LEVEL:{
                		    return res.getString("categoryIncreaseStockLevel");
                		}
                		default:{
                			return wo.getInternalShippingDate();
                		}
                	}                		
                }else {                	
                	return null;
                }                
            case 114:
                return wo.getInternalShippingDate();
            case 115: return wo.isHasModifications();            
            case 116: return wo.getWebOrderApprovalUser();
            case 117: return wo.getWebOrderApprovalDate();
            case 118: return wo.isHasEmblemTemplate();
            // The DTO branch is checked second here, but the two conditions cannot both hold; with
            // neither wearer the column gives an empty string.
            case 120: if (selType == 0 && wo.getWearerEmployment() != null
                    && wo.getWearerEmployment().getWearer() != null) {
                return wo.getWearerEmployment().getWearer().getFirstName();
            } else if (selType != 0 && wo.getDTOWearerEmployment() != null
                    && wo.getDTOWearerEmployment().getDTOWearer() != null) {
                return wo.getDTOWearerEmployment().getDTOWearer().getFirstName();
            } else {
                return "";
            } 
            case 121: 
                // Ignores the selection type: the domain route is tried first, and the DTO route
                // only when there is no domain route. A domain route without a depot gives null
                // without checking the DTO route.
                if (wo.getRoute() != null) {
					return wo.getRoute().getDepot() != null ? wo.getRoute().getDepot().getCode() : null;
				} else if (wo.getDTORoute() != null) {
					return wo.getDTORoute().getDepot() != null ? wo.getDTORoute().getDepot().getCode() : null;
				} else {
					return null;
				}
            case 122: 
                if (wo.getRoute() != null) {
					return wo.getRoute().getDepot() != null ? wo.getRoute().getDepot().getDescription() : null;
				} else if (wo.getDTORoute() != null) {
					return wo.getDTORoute().getDepot() != null ? wo.getDTORoute().getDepot().getDescription() : null;
				} else {
					return null;
				}
            case 123: 
                return wo.getDeliverFrom();
            case 124: 
                return wo.getCreatedBy();
        }
        // Reached only by column numbers that have no case label.
        return null;
    }
    

    /**
     * Changes the FROMSTOCK conditions in place and does nothing for null criteria or when no
     * FROMSTOCK condition exists. An "N" condition with operator 1 gets operator 2 and one with
     * operator 2 gets operator 1, while other values and operators keep their operator. Every
     * value then becomes 2L: value "N" with operator 1 ends as operator 2 with 2L, and "Y" with
     * operator 1 ends as operator 1 with 2L. A second call sees 2L rather than "N", so it no
     * longer swaps operators.
     */
    public void updateConditionForFromStock(SelectionCriteria selectionCriteria){
        // The guard asks for the single condition of the field, but the loop below walks the whole
        // list that getConditionsForField returns.
        if (selectionCriteria != null && selectionCriteria.getConditionForField("FROMSTOCK") != null){
            selectionCriteria.getConditionsForField("FROMSTOCK").stream()
            .forEach(condition ->{
                if ("N".equals(condition.value) && condition.relOperator == 1){
                    condition.relOperator = 2;
                } else if ("N".equals(condition.value) && condition.relOperator == 2){
                    condition.relOperator = 1;
                }
                // Runs for every FROMSTOCK condition, not just the "N" ones, so the filter ends up
                // comparing against deliver-from 2, the value column 13 tests.
                condition.value = 2L;
            });
        }
    }

}
