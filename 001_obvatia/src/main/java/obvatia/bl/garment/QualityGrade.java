/*
 * Description record for a quality grade, used by ReceiveInStockHistory and as the special grade
 * of WearerInventory.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Quality grade of an item.
 */
public class QualityGrade extends PersistentObjectDesc {
    public QualityGrade() {
        this(-1L);
    }

    public QualityGrade(long id) {
        super(id);
    }
}
