package newPackage;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs Samples.main against the stand-in store in stubs/store, once in each browser that runs here.
 */
public class SamplesTest {

	private static final String[] ALL_PASSED = { "Main Page Test Passed!", "Accessories Test Passed!",
			"iMac Test Passed!", "iPad Test Passed!", "iPhone Test Passed!" };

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
		System.setOut(new PrintStream(printed, true));
		Samples.main(new String[0]);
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
}
