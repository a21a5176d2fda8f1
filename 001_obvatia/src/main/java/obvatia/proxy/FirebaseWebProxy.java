package obvatia.proxy;

/**
 * The proxy of the Firebase notification web module: one per web application.
 */
public class FirebaseWebProxy extends WebProxyAppServer {

    private static class InstanceHolder {
        private static final FirebaseWebProxy INSTANCE = new FirebaseWebProxy();
    }

    private FirebaseWebProxy() {
        super();
    }

    public static FirebaseWebProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
