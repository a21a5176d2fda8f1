/*
 * Plays raw audio samples on a background thread so the caller does not wait; each non-empty call
 * starts its own thread, and failures to reach an audio device are logged at debug level and
 * dropped.
 */
package obvatia.util;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

import org.apache.log4j.Logger;

/**
 * <code>SoundPlayer</code> plays a sound of {@link ABSSoundsProvider} in the background; without an audio device
 * it stays silent.
 */
public final class SoundPlayer {
    private static final Logger log = Logger.getLogger(SoundPlayer.class);

    private SoundPlayer() {
    }

    public static void playSound(byte[] samples) {
        if (samples == null || samples.length == 0) {
            return;
        }
        new AbsThreadFactory("ABS-SoundPlayer").newThread(() -> play(samples)).start();
    }

    private static void play(byte[] samples) {
        // Samples are read as 8-bit signed mono little-endian PCM at the provider's sample rate,
        // so one byte is one sample.
        AudioFormat format = new AudioFormat(ABSSoundsProvider.SAMPLE_RATE, 8, 1, true, false);
        try (SourceDataLine line = AudioSystem.getSourceDataLine(format)) {
            line.open(format);
            line.start();
            line.write(samples, 0, samples.length);
            // drain blocks until all written bytes have played, so closing the line afterwards
            // cannot cut the sound short.
            line.drain();
        } catch (Exception | LinkageError e) {
            log.debug("No sound played: " + e);
        }
    }
}
