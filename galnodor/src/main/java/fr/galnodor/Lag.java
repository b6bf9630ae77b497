package fr.galnodor;

// Run each tick; getTPS() gives the ticks per second of the last 20.
public class Lag implements Runnable {
	private static final long[] TICKS = new long[20];
	private static int count;

	public static double getTPS() {
		// Zero until 20 samples exist; 19 intervals spanning 0.95 s give 20.0.
		return count < TICKS.length ? 0 : (TICKS.length - 1) * 1e9 / (TICKS[(count - 1) % TICKS.length] - TICKS[count % TICKS.length]);
	}

	public void run() {
		TICKS[count++ % TICKS.length] = System.nanoTime();
	}
}
