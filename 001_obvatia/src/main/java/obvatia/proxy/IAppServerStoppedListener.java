package obvatia.proxy;

/**
 * Told when the application server stopped and no other one could be reached.
 */
public interface IAppServerStoppedListener {

    void onLogout();
}
