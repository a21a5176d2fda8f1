package obvatia.bl.delivery;

/**
 * Quantity of a packing note line per delivery scheme (non SEE): the same record as
 * {@link PackingNoteLinePerDelScheme}, kept in its own list and table.
 */
public class PnLinePerDelSchemeNonSee extends PackingNoteLinePerDelScheme {
    public PnLinePerDelSchemeNonSee() {
        this(-1L);
    }

    public PnLinePerDelSchemeNonSee(long id) {
        super(id);
    }
}
