package obvatia.bl.billing;

import java.util.List;

/**
 * An object that carries a list of special charges.
 */
public interface ISpecialCharge {
    List getSpecialCharges();

    void setSpecialCharges(List specialCharges);
}
