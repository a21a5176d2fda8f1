package obvatia.util;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <code>BorderPanel</code> is a panel with an etched border that shows one component in a scroll pane.
 */
public class BorderPanel extends JPanel {

    private final JScrollPane scrollPane = new JScrollPane();

    public BorderPanel() {
        super(new BorderLayout());
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5),
                BorderFactory.createEtchedBorder()));
        add(scrollPane, BorderLayout.CENTER);
    }

    /** Sets the component shown in the panel. */
    public void setView(Component view) {
        scrollPane.setViewportView(view);
    }
}
