/*
 * Runs a JUnit test class and turns its failures into a text report, and can bundle listed source
 * files into a zip. Failures sort by their SpecCheckTest order, 0 when unannotated, then by method
 * name.
 */
package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class SpecCheck
{
	public static String grade(Class<?> c)
	{
		Result result = JUnitCore.runClasses(c);
		List<Failure> failures = new ArrayList<Failure>(result.getFailures());
		failures.sort(Comparator.comparingInt((Failure f) -> order(f.getDescription()))
				.thenComparing(f -> f.getDescription().getMethodName()));
		StringBuilder report = new StringBuilder();
		for(Failure f : failures)
		{
			// Each failure shows its annotation message, or the method name, then a tab and the
			// failure message.
			SpecCheckTest spec = f.getDescription().getAnnotation(SpecCheckTest.class);
			report.append(spec == null ? f.getDescription().getMethodName() : spec.msg()).append('\n');
			report.append('\t').append(f.getMessage()).append('\n');
		}
		int run = result.getRunCount();
		// E.g. 2 run with 1 failed gives "1 of 2 tests passed."
		report.append(run - result.getFailureCount()).append(" of ").append(run).append(" tests passed.");
		return report.toString();
	}

	private static int order(Description d)
	{
		SpecCheckTest spec = d.getAnnotation(SpecCheckTest.class);
		return spec == null ? 0 : spec.order();
	}

	public static void test(Class<?> c)
	{
		System.out.println(grade(c));
	}

	public static void testAndZip(Class<?> c, String zipName, String packageName, String... files)
	{
		// The zip is written whether or not the tests pass.
		test(c);
		// All files are checked before the zip is opened, so a missing one leaves nothing written.
		for(String name : files)
		{
			if(!new File(name).isFile())
			{
				System.out.println("File not found: " + name + "; no zip written.");
				return;
			}
		}
		File zip = new File(zipName + ".zip");
		try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			for(String name : files)
			{
				File file = new File(name);
				// Entries are flattened to packageName/fileName, dropping the source directory.
				out.putNextEntry(new ZipEntry(packageName + "/" + file.getName()));
				out.write(Files.readAllBytes(file.toPath()));
				out.closeEntry();
			}
		}
		catch(IOException e)
		{
			// On failure the error is printed instead of thrown.
			System.out.println("Could not write " + zip.getAbsolutePath() + ": " + e.getMessage());
			return;
		}
		System.out.println("Wrote " + zip.getAbsolutePath());
	}
}
