/*
 * One garment a wearer employment is entitled to, given by product, size definition and finishing
 * method, with a special quality grade and a list of modifications.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.List;

/**
 * Garment a wearer is entitled to.
 */
public class WearerInventory extends PersistentObject {
    /**
     * Points to the WearerEmployment rather than the Wearer, so reaching the wearer goes through
     * getWearerEmployment().getWearer().
     */
    private WearerEmployment wearerEmployment;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private QualityGrade specialGrade;
    /**
     * Raw List with no declared element type; the getter hands out this same list, so a caller
     * that changes it changes this record.
     */
    private List allModifications;

    public WearerInventory() {
        this(-1L);
    }

    public WearerInventory(long id) {
        super(id);
    }

    public WearerEmployment getWearerEmployment() {
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment) {
        this.wearerEmployment = wearerEmployment;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public QualityGrade getSpecialGrade() {
        return specialGrade;
    }

    public List getAllModifications() {
        return allModifications;
    }
}
