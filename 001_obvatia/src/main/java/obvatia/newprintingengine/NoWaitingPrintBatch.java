package obvatia.newprintingengine;

/**
 * A batch whose reports are printed at once, without waiting for the printer queues.
 */
public class NoWaitingPrintBatch extends AbstractPrintBatch {
}
