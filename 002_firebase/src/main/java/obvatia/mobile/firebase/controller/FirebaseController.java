/*
 * Pushes a high-priority data message to every token that the application server reports, then
 * tells the server which sends succeeded. MainServlet schedules an instance on a single-thread
 * executor. Each run borrows the shared session through HelperService.retrieveAndSetSession,
 * fetches the tokens with it and posts one JSON request per token. Its finally block logs the
 * session out, so the next run logs in afresh. Failures are logged rather than thrown, so a failed
 * run does not stop the schedule.
 */
package obvatia.mobile.firebase.controller;

import obvatia.bl.session.UserSession;
import obvatia.dto.DTOFirebaseToken;
import obvatia.mobile.firebase.util.Logger;
import obvatia.proxy.FirebaseWebProxy;
import obvatia.util.ExceptionHandler;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.json.JSONObject;

public class FirebaseController implements Runnable {

    /**
     * Identifier handed to HelperService when MainServlet holds no session and a login is needed;
     * the constructor sets it once.
     */
    private String sessionUUID;

    /**
     * Constructor for Firebase Controller class.
     *
     * @param sessionUUID random UUID token.
     */
    public FirebaseController(String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }

    /**
     * Sends a Firebase notification for every pending token.
     *
     * @throws IOException
     */
    @SuppressWarnings("boxing")
    private void sendUpdateNotification() throws IOException {
        CloseableHttpClient httpClient = null;
        HttpPost httpPost;
        int statusCode = 0;
        UserSession session = null;

        try {
            // Logs in through MainServlet.getUserSession when no session is held; a failed login
            // throws into the catch below, and session stays null so the cleanup does nothing.
            session = HelperService.retrieveAndSetSession(sessionUUID);
            //Retrieve route controls from the ABSSolute server for the mobile devices.
            List<DTOFirebaseToken> dtoFirebaseTokenList = FirebaseWebProxy.getInstance().getWebservicesMgrForMobileServices(session).getTokensFromRouteControls();

            // An empty list makes no HTTP calls, but the finally block still logs the session out.
            if (!dtoFirebaseTokenList.isEmpty()) {

                // One request object serves every token: the headers are set once here, and each
                // iteration only swaps the body.
                httpPost = new HttpPost(HelperService.getFirebaseURL());
                Logger.log("Firebase Web Service Synchronization: There are contacts messages waiting to be synchronized. Start sending notifications for synchronization!");
                httpPost.setHeader("Content-type", "application/json");
                httpPost.setHeader("Authorization", HelperService.getPdaKey());

                for (obvatia.dto.DTOFirebaseToken dtoFirebaseToken : dtoFirebaseTokenList) {
                    // A fresh client per token, closed after its response has been read.
                    httpClient = HttpClients.createDefault();
                    Logger.log(String.format("Firebase Web Service Synchronization: Sending notification for sync id: %d and token: %2s!", dtoFirebaseToken.getId(), dtoFirebaseToken.getToken()));
                    //Prepare the json object with the id.
                    JSONObject data = new JSONObject();
                    data.put("id", dtoFirebaseToken.getId());
                    JSONObject message = new JSONObject();
                    message.put("to", dtoFirebaseToken.getToken());
                    message.put("priority", "high");
                    message.put("data", data);
                    // For id 7 and token "abc" the body holds to "abc", priority "high" and data
                    // with id 7, encoded as UTF-8.
                    StringEntity entity = new StringEntity(message.toString(), "UTF-8");
                    httpPost.setEntity(entity);
                    CloseableHttpResponse response = httpClient.execute(httpPost);
                    statusCode = response.getStatusLine().getStatusCode();
                    // Only status 200 marks the token's id as sent on the server; any other status
                    // is logged and its timestamp is left unchanged.
                    if (statusCode == 200) {
                        Logger.log(String.format("Firebase Web Service Synchronization: Notification succesfully sent for sync id: %d and token: %2s!", dtoFirebaseToken.getId(), dtoFirebaseToken.getToken()));
                        FirebaseWebProxy.getInstance().getWebservicesMgrForMobileServices(session)
                                .updateSentTimeStamp(dtoFirebaseToken.getId());
                    } else {
                        Logger.log(String.format("Firebase Web Service Synchronization: Error status code while sending notification for sync id: %d and token: %2s!", dtoFirebaseToken.getId(), dtoFirebaseToken.getToken()));
                        Logger.log("Firebase Web Service Synchronization: Status code: " + statusCode);
                    }
                    httpClient.close();
                }
            }
        } catch (Exception ex) {
            // Any exception, including one thrown partway through the loop, ends the remaining
            // sends for this run, while tokens already marked stay marked.
            Logger.log("Firebase Web Service Synchronization: Error while sending notification to Firebase!");
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        } finally {
            // Runs on success and failure alike, logging out on the server and clearing
            // MainServlet's shared session.
            HelperService.cleanUpSession(session);
        }
    }

    @Override
    public void run() {
        try {
            sendUpdateNotification();
        } catch (IOException ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }
    }
}
