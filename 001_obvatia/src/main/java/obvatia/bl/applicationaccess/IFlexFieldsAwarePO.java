/*
 * Lets code read or replace the dialog flexible fields of any object that implements it.
 */
package obvatia.bl.applicationaccess;

import java.util.ArrayList;

/**
 * An object with flexible fields.
 */
public interface IFlexFieldsAwarePO {


    ArrayList<DialogFlexFields> getAllDialogFlexFields();

    void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields);
}
