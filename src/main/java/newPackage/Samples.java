/*
 * Drives a browser through a store site's Product Category menu, checks the title of the home page
 * and of four category pages, and prints a passed or failed line for each. The static browser
 * field picks which WebDriver main creates into the shared driver field. Steps run in a fixed
 * order: load the base URL, hover the menu, hover and click a category item, read the title, then
 * go back. Each category check relies on the previous back navigation, because the menu is found
 * again on the home page.
 */
package newPackage;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.interactions.Actions;

public class Samples {

	/**
	 * "ff" selects Firefox, "ie" Internet Explorer and "ch" Chrome; main reads it once, before any
	 * page loads.
	 */
	public static String browser = "ff";
	public static WebDriver driver;


	public static void main(String[] args) throws InterruptedException {
		
		if (browser.equals("ff")) {

			System.setProperty("webdriver.firefox.marionette",
					"C:\\Selenium 3.0\\FirefoxDriver\\geckodriver.exe");
			 driver = new FirefoxDriver();
			
		}
		else if (browser.equals("ie")) {
			driver = new InternetExplorerDriver();		
		}
		else if (browser.equals("ch")) {
			
			driver = new ChromeDriver();
			
		}
		
		
		try {
			String expectedTitle = "ONLINE STORE | Toolsqa Dummy Test site";
			String actualTitle = "";

			// direct the browser to the Base URL
			driver.get(System.getProperty("baseUrl", "http://www.store.demoqa.com"));

			// get the actual value of the title
			actualTitle = driver.getTitle();

			// contentEquals compares the exact characters, so a title differing only in case or
			// spacing prints failed; a failure is only printed, and the run continues.
			if (actualTitle.contentEquals(expectedTitle)) {
				System.out.println("Main Page Test Passed!");
			} else {
				System.out.println("Main Page Test Failed");
			}
        
			WebElement product = driver.findElement(By.linkText("Product Category"));
			Actions actions = new Actions(driver);

			// use the Actions class to move to the element then click and perform
			Thread.sleep(2000);
			// The hover on Product Category comes before the submenu item lookup, and the sleep
			// before it gives the home page time to settle.
			actions.moveToElement(product).perform();

			WebElement accessories = driver.findElement(By.xpath(".//*[@id='menu-item-34']/a"));

			// moveToElement and click only queue steps on the Actions builder; the perform call
			// below runs the hover and then the click, in that order.
			actions.moveToElement(accessories);

			actions.click();

			actions.perform();
			// Pauses so the category page can load before its title is read.
			Thread.sleep(2000);

			String expectedTitleAC = "Accessories | ONLINE STORE";
			String actualTitleAC = "";

			actualTitleAC = driver.getTitle();

			if (actualTitleAC.contentEquals(expectedTitleAC)) {
				System.out.println("Accessories Test Passed!");
			} else {
				System.out.println("Accessories Test Failed");
			}

			// Returns to the home page, where Product Category is looked up again, since elements
			// found before navigating belong to the old page and Selenium reports them as stale.
			driver.navigate().back();
			Thread.sleep(2000);

			WebElement product1 = driver.findElement(By.linkText("Product Category"));

			actions.moveToElement(product1).perform();

			WebElement iMacs = driver.findElement(By.xpath(".//*[@id='menu-item-35']/a"));

			actions.moveToElement(iMacs).perform();

			actions.click();

			actions.perform();

			Thread.sleep(2000);

			String expectedTitleIM = "iMacs | ONLINE STORE";
			String actualTitleIM = "";

			actualTitleIM = driver.getTitle();

			if (actualTitleIM.contentEquals(expectedTitleIM)) {
				System.out.println("iMac Test Passed!");
			} else {
				System.out.println("iMac Test Failed");
			}

			driver.navigate().back();
			WebElement product2 = driver.findElement(By.linkText("Product Category"));

			actions.moveToElement(product2).perform();

			// Selects the anchor that is a direct child of the element with id menu-item-36, the
			// same shape as the XPath used for items 34 and 35.
			WebElement iPads = driver.findElement(By.cssSelector("#menu-item-36>a"));

			actions.moveToElement(iPads).perform();

			actions.click();
			actions.perform();
			Thread.sleep(2000);

			// validate the title of the iPads page and print the result
			String expectedTitleIP = "iPads | ONLINE STORE";
			String actualTitleIP = "";

			actualTitleIP = driver.getTitle();

			if (actualTitleIP.contentEquals(expectedTitleIP)) {
				System.out.println("iPad Test Passed!");
			} else {
				System.out.println("iPad Test Failed");
			}
		
			driver.navigate().back();


			WebElement product3 = driver.findElement(By.linkText("Product Category"));

			actions.moveToElement(product3).perform();

			WebElement iPhones = driver.findElement(By.cssSelector("#menu-item-37>a"));

			actions.moveToElement(iPhones).perform();

			actions.click();

			actions.perform();
			Thread.sleep(2000);

			String expectedTitleIPo = "iPhones | ONLINE STORE";
			String actualTitleIPo = "";

			actualTitleIPo = driver.getTitle();

			// This is the last check; the finally block below then closes the browser.
			if (actualTitleIPo.contentEquals(expectedTitleIPo)) {
				System.out.println("iPhone Test Passed!");
			} else {
				System.out.println("iPhone Test Failed");
			}

		} finally {
			// Ends the browser session, also when a step throws.
			driver.quit();
		}

	}

}
