/*
 * Tests run Samples.main, capture everything it prints, split it into lines and require exactly
 * the five pass messages in order. Each run reads its start page from the baseUrl system property,
 * and Samples.browser is a static field shared by all tests, so the after-hook resets it to "ff"
 * and restores System.out.
 */
package newPackage;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs Samples.main against the stand-in store in stubs/store, once in each browser that runs here,
 * and once in Firefox with the store served slowly over loopback.
 */
public class SamplesTest {

	private static final String[] ALL_PASSED = { "Main Page Test Passed!", "Accessories Test Passed!",
			"iMac Test Passed!", "iPad Test Passed!", "iPhone Test Passed!" };

	/**
	 * Holds the real console stream, taken before any test swaps it, so restore can put it back.
	 */
	private final PrintStream out = System.out;

	@Before
	public void pointAtStandInStore() {
		System.setProperty("baseUrl", new File("stubs/store/index.html").toURI().toString());
	}

	@After
	public void restore() {
		System.setOut(out);
		Samples.browser = "ff";
	}

	private String[] runMain() throws InterruptedException {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println land in the buffer at once.
		System.setOut(new PrintStream(printed, true));
		Samples.main(new String[0]);
		// \R splits on both \n and \r\n, and split drops the trailing empty string after the last
		// line break.
		return printed.toString().split("\\R");
	}

	@Test
	public void firefoxPassesEveryPage() throws InterruptedException {
		assertArrayEquals(ALL_PASSED, runMain());
	}

	@Test
	public void chromePassesEveryPage() throws InterruptedException {
		Samples.browser = "ch";
		assertArrayEquals(ALL_PASSED, runMain());
	}

	/** Serves the stand-in store on loopback, each submenu page a second late, as a real site can be. */
	@Test
	public void firefoxWaitsForSlowPages() throws Exception {
		// Port 0 lets the system choose a free port, and backlog 0 takes the system default.
		HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		store.createContext("/", exchange -> {
			File page = new File("stubs/store", exchange.getRequestURI().getPath());
			if (!page.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				try {
					// Only pages other than index.html wait 1000 ms, so the first page loads at
					// once and each submenu lags.
					if (!page.getName().equals("index.html")) Thread.sleep(1000);
				} catch (InterruptedException e) {
					// Restores the interrupt flag that catching the exception cleared.
					Thread.currentThread().interrupt();
				}
				byte[] body = Files.readAllBytes(page.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		store.start();
		try {
			// getPort returns the port actually bound, since the server asked for 0.
			System.setProperty("baseUrl", "http://localhost:" + store.getAddress().getPort() + "/index.html");
			assertArrayEquals(ALL_PASSED, runMain());
		} finally {
			store.stop(0);
		}
	}
}
