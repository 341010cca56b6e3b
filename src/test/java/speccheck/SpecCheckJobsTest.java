/*
 * Checks SpecCheck's report text and zip output, using a nested class of two tests with one
 * deliberate failure.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import hw4.HW4_Testing;

public class SpecCheckJobsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Fixture for grade: one passing and one failing annotated test.
	 */
	public static class OneFailing
	{
		@Test
		@SpecCheckTest(order=1, msg="Passing check.")
		public void passes()
		{
		}

		@Test
		@SpecCheckTest(order=2, msg="Failing check.")
		public void fails()
		{
			Assert.fail("it broke");
		}
	}

	@Test
	public void gradeReportsEveryCheckPassed()
	{
		// Expects every test in HW4_Testing to pass, 18 in all.
		assertEquals("18 of 18 tests passed.", SpecCheck.grade(HW4_Testing.class));
	}

	@Test
	public void gradeNamesFailingCheck()
	{
		String report = SpecCheck.grade(OneFailing.class);
		// Only failures are listed, each as message, newline, tab, failure text.
		assertTrue(report, report.startsWith("Failing check.\n\tit broke\n"));
		assertFalse(report, report.contains("Passing check."));
		assertTrue(report, report.endsWith("1 of 2 tests passed."));
	}

	@Test
	public void testAndZipWritesListedFiles() throws Exception
	{
		// b stays empty, so its entry must have size 0.
		File a = folder.newFile("Robot.java");
		Files.write(a.toPath(), "class Robot {}".getBytes());
		File b = folder.newFile("Tableau.java");
		// Given without .zip, which testAndZip appends.
		String zipName = new File(folder.getRoot(), "SUBMIT").getPath();
		// The zip is still written even though OneFailing has a failing test.
		SpecCheck.testAndZip(OneFailing.class, zipName, "hw4", a.getPath(), b.getPath());
		try(ZipFile zip = new ZipFile(zipName + ".zip"))
		{
			assertEquals(2, zip.size());
			assertArrayEquals("class Robot {}".getBytes(), zip.getInputStream(zip.getEntry("hw4/Robot.java")).readAllBytes());
			assertEquals(0, zip.getEntry("hw4/Tableau.java").getSize());
		}
		// Missing.java does not exist, so no second zip may appear.
		SpecCheck.testAndZip(OneFailing.class, zipName + "2", "hw4", a.getPath(), new File(folder.getRoot(), "Missing.java").getPath());
		assertFalse(new File(zipName + "2.zip").exists());
	}
}
