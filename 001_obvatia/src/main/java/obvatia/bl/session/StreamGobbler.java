package obvatia.bl.session;

import obvatia.util.MessageQueueThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the output (or error) stream of an external process in its own thread, so that the
 * process cannot block on a full pipe; the text read is available when the stream has ended.
 */
public class StreamGobbler extends Thread {

	private final MessageQueueThread errorLog;
	private final InputStream inputStream;
	private final StringBuilder output = new StringBuilder();

	public StreamGobbler(MessageQueueThread errorLog, InputStream inputStream) {
		this.errorLog = errorLog;
		this.inputStream = inputStream;
		setDaemon(true);
	}

	@Override
	public void run() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
			String line;
			while ((line = reader.readLine()) != null) {
				synchronized (output) {
					output.append(line).append('\n');
				}
			}
		} catch (IOException e) {
			if (errorLog != null) {
				errorLog.add("", "Cannot read the process output", "", e);
			}
		}
	}

	/**
	 * Waits until the stream has ended and returns everything read ("" when nothing).
	 */
	public String getOutput() throws InterruptedException {
		join();
		synchronized (output) {
			return output.toString();
		}
	}
}
