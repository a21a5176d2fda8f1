package obvatia.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * <code>ABSIconProvider</code> loads the images of the application from the classpath (e.g. "/obvatia/icons/Ok.gif")
 * and keeps them; an image that is not found is replaced by a blank 16x16 one.
 */
public final class ABSIconProvider {
    private static final Logger log = Logger.getLogger(ABSIconProvider.class);
    private static final ABSIconProvider INSTANCE = new ABSIconProvider();

    private final Map<String, ImageIcon> icons = new ConcurrentHashMap<>();

    private ABSIconProvider() {
    }

    public static ABSIconProvider getInstance() {
        return INSTANCE;
    }

    public ImageIcon getImageIcon(String path) {
        return icons.computeIfAbsent(path, ABSIconProvider::load);
    }

    public Image getImage(String path) {
        return getImageIcon(path).getImage();
    }

    private static ImageIcon load(String path) {
        URL url = ABSIconProvider.class.getResource(path);
        if (url == null) {
            log.warn("Image not found: " + path);
            return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        }
        return new ImageIcon(url);
    }
}
