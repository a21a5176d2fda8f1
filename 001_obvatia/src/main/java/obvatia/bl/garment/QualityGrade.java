package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Quality grade of an item.
 */
public class QualityGrade extends PersistentObjectDesc {
    private static final long serialVersionUID = 1L;

    public QualityGrade() {
        this(-1L);
    }

    public QualityGrade(long id) {
        super(id);
    }
}
