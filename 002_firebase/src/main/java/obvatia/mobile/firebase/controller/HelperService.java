/*
 * Static helpers that tie the Firebase job to the application server and to the servlet's
 * configuration. A session is either reused from MainServlet or made by a fresh login built from
 * the configured user name, password and a session UUID. cleanUpSession ends it on the server and
 * clears MainServlet's copy, so the next retrieval logs in again.
 */
package obvatia.mobile.firebase.controller;

import obvatia.bl.session.UserSession;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.mobile.firebase.model.ServletInitParams;
import obvatia.mobile.firebase.servlet.MainServlet;
import obvatia.mobile.firebase.util.Logger;
import obvatia.proxy.FirebaseWebProxy;

public class HelperService {

    //Helper class to encapsulate logic that could be used by the 
    //other classes
    
    private HelperService(){
        
    }
    
    /**
     * Connects the proxy to the configured server and port before logging in; a null session from
     * the login is logged and turned into a plain Exception, so callers never receive null from
     * here.
     */
    public static UserSession loginAndGetSession(String sessionUUID) throws Exception  {
        UserSession session = null;
        ServletInitParams servletInitParams = ServletInitParams.getInstance();
        FirebaseInfoDTO firebaseInfoDTO = new FirebaseInfoDTO();
        firebaseInfoDTO.setUsername(servletInitParams.getUserName());
        firebaseInfoDTO.setPassword(servletInitParams.getPassword());
        firebaseInfoDTO.setSessionUUID(sessionUUID);
        FirebaseWebProxy.getInstance().connectToAppServer(servletInitParams.getNsServer(), servletInitParams.getNsPort());

        session = FirebaseWebProxy.getInstance().loginFirebaseUser(firebaseInfoDTO);

        if (session == null) {
            Logger.log("Firebase Web Service Synchronization: Could not login Firebase Session!");
            throw new Exception();
        }

        return session;
    }

    /**
     * A null session is ignored, and logout failures are logged and swallowed so the cleanup
     * cannot hide the caller's own outcome.
     */
    public static void cleanUpSession(UserSession session) {
        try {
            if (session != null) {
                FirebaseWebProxy.getInstance().logoutFirebaseUser(session.getSessionUUID());
                MainServlet.destroyUserSession();
            }
        } catch (Exception ex) {
            Logger.log("Firebase Web Service Synchronization: Could not logout Firebase Session!");
        }

    }
        
    /**
     * getUserSession logs in only when no session is held, and setUserSession then stores the
     * result again, which changes nothing when it is already the shared one; this throws when a
     * needed login fails.
     */
    public static UserSession retrieveAndSetSession(String sessionUUID) throws Exception {
            UserSession userSession = MainServlet.getUserSession(sessionUUID);
            MainServlet.setUserSession(userSession);
            return userSession;
    }    
    
    /**
     * Both getters read the singleton that MainServlet.readParams fills, so they return null
     * before init has run.
     */
    public static String getFirebaseURL(){
        ServletInitParams servletInitParams = ServletInitParams.getInstance();
        
        return servletInitParams.getFirebaseURL();
    }
    
    public static String getPdaKey(){
        ServletInitParams servletInitParams = ServletInitParams.getInstance();
        
        return servletInitParams.getPdaKey();
    }
}
