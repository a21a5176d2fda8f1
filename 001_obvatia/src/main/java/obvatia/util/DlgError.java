/*
 * Shows a modal error dialog with a stop icon, a read-only friendly message and a hidden details
 * pane that the Details button or Alt+D opens and closes. Each public constructor hands its texts
 * to initialize, which builds the layout in jbInit and then calls setVisible; because the dialog
 * is modal, the constructor returns only after the dialog is closed. As an IABSDialogError, an
 * instance made with the no-argument constructor acts only as a launcher: every showDialogError
 * call builds and shows a new dialog instead of reusing itself.
 */
package obvatia.util;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class DlgError extends javax.swing.JDialog implements IABSDialogError {
  /**
   * Looked up when the object is created, so the button labels below can be read from it in their
   * own field initialisers.
   */
  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res");
  private Container contentPane;
  private JPanel photoPanel = new JPanel();
  /**
   * panelSouth1 holds the buttons; panelSouth2 holds the details text and takes panelSouth1 at its
   * top while details are open.
   */
  private JPanel panelSouth1, panelSouth2;
  private J2TextArea textArea1, textArea2;
  /**
   * The label starts with the collapsed suffix, matching onDetails starting false.
   */
  private JButton jButtonDetails = new JButton(res.getString("btnDetails") + ">>>");
  private JButton jButtonClose = new JButton(res.getString("btnClose"));
  /**
   * closeHasFocus records which of the two buttons should own the focus and is flipped by the
   * arrow keys, the focus listeners and window events.
   */
  private boolean onDetails=false, closeHasFocus=true;
  private String errorFriendlyMessage="", errorDetailsMessage="";
  private static final String ON_DETAILS_SUFFIX = "<<<", OFF_DETAILS_SUFFIX = ">>>";
  /**
   * Passed to J2TextArea as (rows, columns), so each text area is sized for 4 rows of 50 columns
   * before pack.
   */
  private static final int X_AREA = 4, Y_AREA = 50;
  private JLabel photoLabel = new JLabel();

  public DlgError() {
  }

  public DlgError(Frame parent, ServerArchipelException sae){
    // The exception's message becomes the friendly text and its original message becomes the
    // details, which enables the Details button when that text is not blank.
    this(parent, sae.getMessage(), sae.getOriginalMessage());
  }

  public DlgError(Frame parent, String errorFriendlyMessage){
    this(parent, errorFriendlyMessage, "");
  }

  public DlgError(Frame parent, String errorFriendlyMessage, String errorDetailsMessage){
    // Modal, so setVisible in initialize blocks this constructor until the dialog is disposed.
    super(parent, true);
    setTitle(res.getString("titleError"));
    initialize(errorFriendlyMessage, errorDetailsMessage, null);
  }

  public DlgError(Dialog parent, ServerArchipelException sae) {
    this(parent, sae.getMessage(), sae.getOriginalMessage());
  }

  public DlgError(Dialog parent, String errorFriendlyMessage) {
    this(parent, errorFriendlyMessage, "");
  }

  public DlgError(Dialog parent, String errorFriendlyMessage, String errorDetailsMessage){
    super(parent, true);
    setTitle(res.getString("titleError"));
    initialize(errorFriendlyMessage, errorDetailsMessage, null);
  }

  public void showDialogErrorFromComponent(DTODialogInfo dialogInfo, Component parent, String errorFriendlyMessage, String errorDetailsMessage) {
    // Builds a separate dialog with no owner; jbInit marks it modal before it is shown, so this
    // call also blocks until it closes.
    DlgError dlg = new DlgError();
    dlg.setTitle(res.getString("titleError"));
    dlg.initialize(errorFriendlyMessage, errorDetailsMessage, parent);
  }

  /**
   * A non-null parent moves the dialog next to that component after jbInit has centred it on the
   * screen; a null parent keeps the centred position.
   */
  private void initialize(String errorFriendlyMessage, String errorDetailsMessage, Component parent){
    this.errorFriendlyMessage = errorFriendlyMessage;
    this.errorDetailsMessage = errorDetailsMessage;

    try {
      jbInit();
      if (parent != null) {
        this.setLocationRelativeTo(parent);
      }
      setVisible(true);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  public void showDialogError(DTODialogInfo dialogInfo, java.awt.Frame parent, String errorFriendlyMessage){
    showDialogError(dialogInfo, parent, errorFriendlyMessage, "");
  }

  public void showDialogError(DTODialogInfo dialogInfo, java.awt.Frame parent, String errorFriendlyMessage, String errorDetailsMessage){
     // The created dialog is modal and shown from its constructor, so this returns only after the
     // user closes it.
     new DlgError(parent, errorFriendlyMessage, errorDetailsMessage);
  }

  public void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String errorFriendlyMessage){
    showDialogError(dialogInfo, parent, errorFriendlyMessage, "");
  }

  public void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String errorFriendlyMessage, String errorDetailsMessage){
     new DlgError(parent, errorFriendlyMessage, errorDetailsMessage);
  }

  /**
   * textArea1 is created in jbInit, so this may only be called once the layout has been built.
   */
  public void setErrorFriendlyMessage(String errorFriendlyMessage){
    this.errorFriendlyMessage = errorFriendlyMessage;
    textArea1.setText(errorFriendlyMessage);
  }

  /**
   * Same precondition as the friendly message: textArea2 only exists after jbInit.
   */
  public void setErrorDetailsMessage(String errorDetailsMessage){
    this.errorDetailsMessage = errorDetailsMessage;
    textArea2.setText(errorDetailsMessage);
  }

  /**
   * The details pane panelSouth2 is filled here but not added to the content pane; toggleDetails
   * inserts it.
   */
  private void jbInit() {
      setTitle(res.getString("titleError"));
      ImageIcon iconSTOP = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Stop.gif");
      photoLabel.setIcon(iconSTOP);
      ImageIcon iconCLOSE = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif");
      ImageIcon iconDetails = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/info.gif");
      contentPane = getContentPane();
      contentPane.setLayout(new BorderLayout());
      BorderPanel panelCenter1 = new BorderPanel();
      textArea1 = new J2TextArea(X_AREA, Y_AREA);
      textArea1.setText(errorFriendlyMessage);
      textArea1.setEditable(false);
      textArea1.setAutoscrolls(true);
      // Uses the dialog's background so the read-only text looks like a label, not an input field.
      textArea1.setBackground(getBackground());
      textArea1.setLineWrap(true);
      textArea1.setWrapStyleWord(true);
      panelCenter1.setView(textArea1);
      photoPanel.setLayout(new BorderLayout());
      photoPanel.add(photoLabel, BorderLayout.CENTER);
      contentPane.add(photoPanel, BorderLayout.WEST);
      contentPane.add(panelCenter1, BorderLayout.CENTER);
      panelSouth1 = new JPanel();
      panelSouth1.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
      JPanel panelRight = new JPanel();
      panelRight.setLayout(new GridLayout(1, 0, 15, 15));
      jButtonClose.setIcon(iconCLOSE);
      jButtonClose.addActionListener(e -> close());
      jButtonDetails.setIcon(iconDetails);
      jButtonDetails.addActionListener(e -> toggleDetails());
      panelRight.add(jButtonDetails);
      panelRight.add(jButtonClose);
      panelSouth1.add(panelRight);
      contentPane.add(panelSouth1, BorderLayout.SOUTH);
      panelSouth2 = new JPanel();
      panelSouth2.setLayout(new BorderLayout());
      BorderPanel panelCenter2 = new BorderPanel();
      textArea2 = new J2TextArea(X_AREA, Y_AREA);
      textArea2.setText(errorDetailsMessage);
      textArea2.setEditable(false);
      textArea2.setAutoscrolls(true);
      textArea2.setLineWrap(true);
      textArea2.setWrapStyleWord(true);
      textArea2.setBackground(getBackground());
      panelCenter2.setView(textArea2);
      panelSouth2.add(panelCenter2, BorderLayout.CENTER);

      // pack runs while the details pane is detached, so the first size covers only the message
      // and the buttons.
      setModal(true);
      pack();
      setResizable(false);
      toFront();
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

      addKeyListener(new KeyAdapter() {
           @Override
           public void keyReleased (KeyEvent e) {
              // Esc closes the dialog; each branch returns so that one key release triggers at
              // most one action.
              if( e.getKeyCode() == KeyEvent.VK_ESCAPE ){
                 close();
                 return;
              }

              if( e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT ){
                 closeHasFocus = !closeHasFocus;
                 setFocus();
                 return;
              }

              // Alt+D has the same effect as clicking the Details button.
              if( (e.isAltDown()) && (e.getKeyCode() == KeyEvent.VK_D)){
                 toggleDetails();
              }
           }
        });

        jButtonDetails.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent e){
                                          // When Details loses focus the intended owner switches
                                          // to Close, and when Close loses focus it switches to
                                          // Details.
                                          closeHasFocus=true;
                                          setFocus();
                                }
        });

        jButtonClose.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent e){
                                          closeHasFocus=false;
                                          setFocus();
                                }
        });

        addWindowListener(new WindowAdapter(){
           @Override
           public void windowActivated(WindowEvent e) { setFocus(); }
           @Override
           public void windowOpened(WindowEvent e) { closeHasFocus=true; setFocus(); }
           @Override
           public void windowDeactivated(WindowEvent e) { closeHasFocus = jButtonClose.hasFocus(); }
        });

        // Details are only offered when there is real text: null, "" or "   " leave the button
        // disabled.
        jButtonDetails.setEnabled(errorDetailsMessage != null && !"".equals(errorDetailsMessage.trim()));
        jButtonClose.requestFocus();
        centerFrame();

  }

  private void setFocus(){
  }

  public void close(){
     dispose();
  }

  private void toggleDetails(){
     // A BorderLayout region holds a single component, so the button row is removed before being
     // placed elsewhere. Opening nests it at the top of panelSouth2 and puts panelSouth2 in the
     // south; closing reverses this. pack then grows or shrinks the dialog to fit.
     if(onDetails){
        onDetails = false;
        jButtonDetails.setText(res.getString("btnDetails") + OFF_DETAILS_SUFFIX);
        panelSouth2.remove(panelSouth1);
        contentPane.remove(panelSouth2);
        contentPane.add(panelSouth1, BorderLayout.SOUTH);
     }
     else{
        onDetails = true;
        jButtonDetails.setText(res.getString("btnDetails") + ON_DETAILS_SUFFIX);
        contentPane.remove(panelSouth1);
        panelSouth2.add(panelSouth1, BorderLayout.NORTH);
        contentPane.add(panelSouth2, BorderLayout.SOUTH);
     }

     pack();
     jButtonDetails.requestFocus();
  }

  /**
   * Clamps the size to the screen before centring so the location never goes negative; for example
   * a 600x200 dialog on a 1920x1080 screen is placed at (660, 440).
   */
  private void centerFrame() {
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = super.getSize();
      if (frameSize.height > screenSize.height)  frameSize.height = screenSize.height;
      if (frameSize.width > screenSize.width)    frameSize.width = screenSize.width;
      setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2);
  }
  
  /**
   * Text area that always reports itself focus-traversable, whatever its editable state.
   */
  class J2TextArea extends JTextArea {
     J2TextArea(int rows, int cols){
        super(rows, cols);
     }

     @Override
     @Deprecated
     public boolean isFocusTraversable(){
          return true;
     }
  }

}
