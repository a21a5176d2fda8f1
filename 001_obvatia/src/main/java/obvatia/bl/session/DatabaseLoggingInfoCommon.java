package obvatia.bl.session;

/**
 * Database logging information shared by client and server: the caller's stack trace as
 * sent along with report requests.
 */
public final class DatabaseLoggingInfoCommon {

	/** Most frames sent to the report server (the URL must stay short). */
	private static final int MAX_FRAMES = 15;

	private DatabaseLoggingInfoCommon() {
	}

	/**
	 * Returns the application frames of the exception's stack trace, one "class.method:line" per
	 * line, without the JDK's frames; null when there is none.
	 */
	public static String getFormattedStackTraceForReportServer(Exception ex) {
		if (ex == null) {
			return null;
		}
		StringBuilder trace = new StringBuilder();
		int frames = 0;
		for (StackTraceElement el : ex.getStackTrace()) {
			String cls = el.getClassName();
			if (cls.startsWith("java.") || cls.startsWith("javax.") || cls.startsWith("sun.")
					|| cls.startsWith("jdk.")) {
				continue;
			}
			if (frames++ == MAX_FRAMES) {
				break;
			}
			trace.append(cls).append('.').append(el.getMethodName()).append(':').append(el.getLineNumber()).append('\n');
		}
		return trace.length() > 0 ? trace.toString() : null;
	}
}
