package obvatia.util;

/**
 * <code>ABSSoundsProvider</code> gives the sounds of the application as 8 kHz, 8-bit signed mono PCM samples,
 * made once as short tones.
 */
public final class ABSSoundsProvider {
    /** Sample rate of the sounds, in Hz. */
    public static final float SAMPLE_RATE = 8000f;

    private static final ABSSoundsProvider INSTANCE = new ABSSoundsProvider();

    private final byte[] processOkSound = tone(880, 150);
    private final byte[] processErrorSound = tone(220, 450);

    private ABSSoundsProvider() {
    }

    public static ABSSoundsProvider getInstance() {
        return INSTANCE;
    }

    /** Short high tone played when a process ends without errors. */
    public byte[] getProcessOkSound() {
        return processOkSound.clone();
    }

    /** Longer low tone played when a process ends with errors or warnings. */
    public byte[] getProcessErrorSound() {
        return processErrorSound.clone();
    }

    private static byte[] tone(double hz, int millis) {
        byte[] samples = new byte[(int) (SAMPLE_RATE * millis / 1000)];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 60);
        }
        return samples;
    }
}
