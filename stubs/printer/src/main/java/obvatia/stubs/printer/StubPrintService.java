/*
 * STAND-IN for a printer, for machines where no print queue (e.g. CUPS) is installed: one printer under a name,
 * accepting the print jobs of java.awt.print.PrinterJob and writing each to a PostScript file (StubDocPrintJob).
 */
package obvatia.stubs.printer;

import java.util.Arrays;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.CopiesSupported;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.attribute.standard.PrinterState;
import javax.print.attribute.standard.QueuedJobCount;
import javax.print.attribute.standard.RequestingUserName;
import javax.print.event.PrintServiceAttributeListener;

/**
 * A printer for A4 and Letter paper with a quarter inch unprintable border; jobs are written at once,
 * so its queue is always empty.
 */
public class StubPrintService implements PrintService {

    private static final float BORDER_INCH = 0.25f;
    private static final DocFlavor[] FLAVORS = {
        DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE
    };
    private static final List<Class<?>> CATEGORIES = Arrays.<Class<?>>asList(
        Copies.class, JobName.class, Media.class, MediaPrintableArea.class, OrientationRequested.class,
        PageRanges.class, RequestingUserName.class);

    private final String name;

    StubPrintService(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DocPrintJob createPrintJob() {
        return new StubDocPrintJob(this);
    }

    /**
     * Service attribute listeners are ignored in this stub; a JDK print service registers them and
     * reports attribute changes to them.
     */
    @Override
    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    @Override
    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    @Override
    public PrintServiceAttributeSet getAttributes() {
        // Fixed values in this stub: always accepting jobs, idle and with no queued jobs, where a
        // real printer reports its current state.
        PrintServiceAttributeSet attributes = new HashPrintServiceAttributeSet();
        attributes.add(new PrinterName(name, null));
        attributes.add(PrinterIsAcceptingJobs.ACCEPTING_JOBS);
        attributes.add(PrinterState.IDLE);
        attributes.add(new QueuedJobCount(0));
        return attributes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
        return (T) getAttributes().get(category);
    }

    @Override
    public DocFlavor[] getSupportedDocFlavors() {
        return FLAVORS.clone();
    }

    @Override
    public boolean isDocFlavorSupported(DocFlavor flavor) {
        return Arrays.asList(FLAVORS).contains(flavor);
    }

    @Override
    public Class<?>[] getSupportedAttributeCategories() {
        return CATEGORIES.toArray(new Class<?>[0]);
    }

    @Override
    public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
        return CATEGORIES.contains(category);
    }

    @Override
    public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
        if (category == Copies.class) {
            return new Copies(1);
        } else if (category == JobName.class) {
            return new JobName("Java Printing", null);
        } else if (category == Media.class) {
            return MediaSizeName.ISO_A4;
        } else if (category == MediaPrintableArea.class) {
            return printableArea(MediaSizeName.ISO_A4);
        } else if (category == OrientationRequested.class) {
            return OrientationRequested.PORTRAIT;
        } else if (category == RequestingUserName.class) {
            return new RequestingUserName(System.getProperty("user.name", ""), null);
        }
        return null;
    }

    /**
     * The flavor argument is ignored here, so every flavor gets the same answers.
     */
    @Override
    public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor,
                                              AttributeSet attributes) {
        if (category == Copies.class) {
            return new CopiesSupported(1, 999);
        } else if (category == Media.class) {
            return new Media[] {MediaSizeName.ISO_A4, MediaSizeName.NA_LETTER};
        } else if (category == MediaPrintableArea.class) {
            Media media = attributes == null ? null : (Media) attributes.get(Media.class);
            return new MediaPrintableArea[] {
                printableArea(media instanceof MediaSizeName ? (MediaSizeName) media : MediaSizeName.ISO_A4)
            };
        } else if (category == OrientationRequested.class) {
            return new OrientationRequested[] {OrientationRequested.PORTRAIT, OrientationRequested.LANDSCAPE};
        } else if (category == PageRanges.class) {
            return new PageRanges[] {new PageRanges(1, Integer.MAX_VALUE)};
        }
        return isAttributeCategorySupported(category) ? getDefaultAttributeValue(category) : null;
    }

    @Override
    public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
        if (attribute instanceof Media) {
            return attribute == MediaSizeName.ISO_A4 || attribute == MediaSizeName.NA_LETTER;
        }
        return isAttributeCategorySupported(attribute.getCategory());
    }

    @Override
    public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
        return null;
    }

    @Override
    public ServiceUIFactory getServiceUIFactory() {
        return null;
    }

    private static MediaPrintableArea printableArea(MediaSizeName media) {
        float[] size = MediaSize.getMediaSizeForName(media).getSize(MediaSize.INCH);
        return new MediaPrintableArea(BORDER_INCH, BORDER_INCH, size[0] - 2 * BORDER_INCH, size[1] - 2 * BORDER_INCH,
                                      MediaPrintableArea.INCH);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StubPrintService && ((StubPrintService) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Stand-in printer " + name;
    }
}
