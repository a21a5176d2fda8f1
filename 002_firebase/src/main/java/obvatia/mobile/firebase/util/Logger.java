package obvatia.mobile.firebase.util;

import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class Logger {

    /** Constructor access is private, this is a utility class */
    private Logger() {
    }

    /**
     * Writes the message to standard output
     * @param message the message to write
     */
    public final static void log(String message) {
        System.out.println (message);
    }

    /**
     * Writes the message to standard output and prints the stack trace
     * @param message the message to write
     * @param th the throwable (for the stack-trace)
     */
    public final static void log(String message, Throwable th) {
        System.out.println (message);
        // th must be non-null.
        th.printStackTrace();
    }

    /**
     * Writes the message prefixed with the session ID and the current view ID
     * @param message the message to write
     */
    public final static void debug(String message) {
        // Callable only during a JSF request, because the current FacesContext is dereferenced
        // here before any null check.
        ExternalContext externalContext =  FacesContext.getCurrentInstance().getExternalContext();
        HttpServletRequest request = (HttpServletRequest)externalContext.getRequest();
        // getSession() creates a session when none exists, so logging can start one.
        HttpSession session = request.getSession();
        String viewID = "-";
        FacesContext fc = FacesContext.getCurrentInstance();
        UIViewRoot viewRoot = null;
        if (fc != null) {
            viewRoot = fc.getViewRoot();
        }
        // The view root can be null before a view is built; "-" is printed then.
        if (viewRoot != null) {
            viewID = viewRoot.getViewId();
        }
        System.out.println((session==null?"-1":session.getId()) + " view ID : "+viewID+" "+message);
    }
}
