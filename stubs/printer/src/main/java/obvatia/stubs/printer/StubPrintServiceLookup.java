/*
 * STAND-IN for a printer, for machines where no print queue (e.g. CUPS) is installed. It is not a printer driver:
 * it lists printers under the names given in the system property "stubprinter.names" (comma separated, default
 * "ABS-Printer") to javax.print, and each of them writes every print job to a PostScript file.
 */
package obvatia.stubs.printer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.standard.PrinterName;

/**
 * Lists the stand-in printers; registered in META-INF/services/javax.print.PrintServiceLookup.
 */
public class StubPrintServiceLookup extends PrintServiceLookup {

    /** System property: names of the printers, comma separated. */
    public static final String NAMES_PROPERTY = "stubprinter.names";
    public static final String DEFAULT_NAME = "ABS-Printer";

    private static final Map<String, StubPrintService> services = new LinkedHashMap<String, StubPrintService>();

    private static synchronized List<StubPrintService> getServices() {
        List<StubPrintService> list = new ArrayList<StubPrintService>();
        for (String name : System.getProperty(NAMES_PROPERTY, DEFAULT_NAME).split(",")) {
            if (!name.trim().isEmpty()) {
                list.add(services.computeIfAbsent(name.trim(), StubPrintService::new));
            }
        }
        return list;
    }

    @Override
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        PrinterName wanted = attributes == null ? null : (PrinterName) attributes.get(PrinterName.class);
        List<PrintService> found = new ArrayList<PrintService>();
        for (StubPrintService service : getServices()) {
            if ((flavor == null || service.isDocFlavorSupported(flavor))
                && (wanted == null || wanted.getValue().equals(service.getName()))) {
                found.add(service);
            }
        }
        return found.toArray(new PrintService[0]);
    }

    @Override
    public PrintService[] getPrintServices() {
        return getServices().toArray(new PrintService[0]);
    }

    @Override
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }

    @Override
    public PrintService getDefaultPrintService() {
        List<StubPrintService> list = getServices();
        return list.isEmpty() ? null : list.get(0);
    }
}
