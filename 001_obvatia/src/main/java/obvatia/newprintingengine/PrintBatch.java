package obvatia.newprintingengine;

import java.util.LinkedHashSet;

/**
 * A batch whose reports wait until the queues of the batch's printers are empty, so that
 * the documents of the batch come out of the printers in order.
 */
public class PrintBatch extends AbstractPrintBatch {

    private final LinkedHashSet<String> printers;

    public PrintBatch(LinkedHashSet<String> printers) {
        this.printers = printers != null ? printers : new LinkedHashSet<String>();
    }

    /** Names of the printers to wait for. */
    public LinkedHashSet<String> getPrinters() {
        return printers;
    }
}
