/*
 * Tests a homework package for a grid game in which robots move toward a player. It checks the
 * package in two ways. Behavior tests build Tableau boards, regenerate levels until levelCleared
 * returns false, and then exercise PlayerCharacter, Robot, SmartRobot and Tableau methods.
 * Reflection tests confirm that each required class, constructor and method exists with the
 * expected parameter types, return type and modifiers. Behavior tests read the board through
 * getCells, which copies every cell into a Cell[x][y] array, and then select robots from that copy
 * with getRobots, numRobots and numSmart, while the shared timeout rule bounds every test at three
 * seconds.
 */
package hw4;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * JUnit 4 builds a fresh instance of this class for each test method, so the random, player and
 * tableau fields keep state only within a single test.
 */
public class HW4_Testing 
{
	
	/**
	 * Any command-line argument selects grading mode, which prints the grade report. With no
	 * argument, the work is handed to the Swing event thread through invokeLater, where testAndZip
	 * runs with the four listed source paths and a separate test call follows.
	 */
	public static void main(String[] args)	
	{
		boolean testOnly = args.length > 0;
		if(testOnly)
		{
			// grade returns its report as a String, so it is printed to standard output here.
			String result = SpecCheck.grade(HW4_Testing.class);
			System.out.println(result);
		}
		else
		{
			SwingUtilities.invokeLater(new Runnable() 
			{
				public void run() 
				{
					SpecCheck.testAndZip(HW4_Testing.class, "SUBMIT_THIS_hw4", "hw4", "src/hw4/PlayerCharacter.java", 
							"src/hw4/Robot.java", "src/hw4/SmartRobot.java", "src/hw4/Tableau.java");
					SpecCheck.test(HW4_Testing.class);
				}
			});
		}
	}
	
	public void initializationError() { System.out.println("foo"); }
	
	@Rule
	public Timeout globalTimeout = Timeout.seconds(3);
	
	/**
	 * Reassigned inside the test loops, so each iteration draws from a newly created Random.
	 */
	private Random random;
	private PlayerCharacter player;
	private Tableau tableau;
	
	/*
	 * Tests for PlayerCharacter
	 */
	
	@Test
	@SpecCheckTest(order=11, msg="Given PlayerCharacter player = new PlayerCharacter(int i1, int i2), "
			+ "player.getX() should return i1 and player.getY() should return i2.")
	public void pc_ini1()
	{
		// nextInt() covers the whole int range, so the 100 pairs include negative and extreme
		// values, and the constructor must store both coordinates unchanged.
		for(int i = 0; i < 100; i++)
		{
			random = new Random();
			int i1 = random.nextInt();
			int i2 = random.nextInt();
			player = new PlayerCharacter(i1, i2);
			Assert.assertEquals("Given PlayerCharacter player = new PlayerCharacter(int i1, int i2), "
					+ "player.getX() should return i1.", i1, player.getX());
			Assert.assertEquals("Given PlayerCharacter player = new PlayerCharacter(int i1, int i2), "
					+ "player.getY() should return i2.", i2, player.getY());
		}
	}
	
	@Test
	@SpecCheckTest(order=11, msg="Given PlayerCharacter player = new PlayerCharacter(int, int), "
			+ "player.isAlive() should return true.")
	public void pc_ini2()
	{
		// The player must start alive for any starting coordinates, so the check is repeated over
		// 100 random pairs.
		for(int i = 0; i < 100; i++)
		{
			random = new Random();
			int i1 = random.nextInt();
			int i2 = random.nextInt();
			player = new PlayerCharacter(i1, i2);
			Assert.assertTrue("Given PlayerCharacter player = new PlayerCharacter(int, int), "
					+ "player.isAlive() should return true.", player.isAlive());
		}
	}
	
	@Test
	@SpecCheckTest(order=12, msg="After initializing PlayerCharacter player, then player.die(), "
			+ "player.isAlive() should return false.")
	public void pc_die()
	{
		// The coordinates are arbitrary here; only the life state after die() is checked.
		random = new Random();
		player = new PlayerCharacter(random.nextInt(), random.nextInt());
		player.die();
		Assert.assertFalse("After initializing PlayerCharacter player, then calling player.die(), "
				+ "player.isAlive() should return false.", player.isAlive());
	}
	
	@Test
	@SpecCheckTest(order=13, msg="After initializing PlayerCharacter player, then calling "
			+ "player.getZapped(), player.isAlive() should return false.")
	public void pc_getZapped1()
	{
		random = new Random();
		player = new PlayerCharacter(random.nextInt(), random.nextInt());
		// The boolean returned by getZapped is ignored; only its effect on isAlive is asserted.
		player.getZapped();
		Assert.assertFalse("After initializing PlayerCharacter player, then calling player.getZapped(), "
				+ "player.isAlive() should return false.", player.isAlive());
	}
	
	/*
	 * Tests for Tableau
	 */
	
	@Test
	@SpecCheckTest(order=42, msg="A Tableau should only begin waiting if there are no SmartRobots; "
			+ "after beginning waiting, a game is sure to come to a stand still eventually.")
	public void t_wait()
	{
		for(int i = 0; i < 100; i++)
		{
			// Each of the 100 iterations uses a new 20 by 40 board and generates three levels
			// before anything is checked.
			tableau = new Tableau(20, 40);
			for(int j = 0; j < 3; j++)
				tableau.generateLevel();
			// Levels keep being generated while levelCleared reports true, so the test starts from
			// a level that is not cleared.
			while(tableau.levelCleared())
			{
				tableau.generateLevel();
			}
			// numSmart detects SmartRobots by their "S" text. With zero of them, startWait must
			// return true; with one or more, it must return false.
			if(numSmart(getCells(tableau)) == 0)
			{
				// The result is captured before the turn loop but asserted after it, so the loop
				// must end before the assertion can pass.
				boolean res = tableau.startWait();
				// prev starts as null so the first comparison in the loop's condition always has a
				// value to compare against.
				String prev = null, cur = tableau.toString();
				// Turns are taken until one turn leaves the board's toString unchanged, meaning
				// the game has reached a fixed state. If it never does, the three-second timeout
				// fails the test.
				do
				{
					prev = cur;
					tableau.takeTurns();
					cur = tableau.toString();
				}while(!cur.equals(prev));
				Assert.assertTrue("A Tableau should only begin waiting if there are no "
						+ "SmartRobots; after beginning waiting, a game is sure to come to "
						+ "a stand still eventually.", res);
			}
			else
			{
				Assert.assertFalse("A Tableau should only begin waiting if there are no "
						+ "SmartRobots; after beginning waiting, a game is sure to come to "
						+ "a stand still eventually.", tableau.startWait());
			}
		}
	}
	
	/*
	 * Tests for Robot
	 */
	
	@Test
	@SpecCheckTest(order=21, msg="Given a Tableau t on level s with n Robots, after "
			+ "calling getHit(t, ...) on every Robot in t, t.getScore() should "
			+ "equal n*s.")
	public void r_getHit1()
	{
		// This board is 40 by 20, the reverse of the shape used in the other tests.
		tableau = new Tableau(40, 20);
		tableau.generateLevel();
		// generateLevel has already run once, so level starts at 1 and rises by one for each extra
		// call. For example, two regenerations give level 3.
		int level = 1;
		while(tableau.levelCleared())
		{
			tableau.generateLevel();
			level++;
		}
		Cell[][] cells = getCells(tableau);
		// Robots are counted on the snapshot taken before any hits, so the expected score does not
		// depend on how getHit changes the board.
		int iniNum = numRobots(cells);
		for(Robot robot : getRobots(cells))
		{
			// The second argument is null. The expected total is the robot count times the level,
			// so 6 robots on level 2 should give a score of 12.
			robot.getHit(tableau, null);
		}
		Assert.assertEquals("Given a Tableau t on level s with n Robots, after "
				+ "calling getHit(t, ...) on every Robot in t, t.getScore() should "
				+ "equal n*s.", tableau.getScore(), iniNum*level);
	}
	
	@Test
	@SpecCheckTest(order=21, msg="Given a Tableau t containing ArrayList<Robot> robots, "
			+ "for every Robot robot in robots after calling robot.getHit(t, ...), "
			+ "an Object of the Obstruction class should be returned.")
	public void r_getHit2()
	{
		// The level is regenerated until levelCleared returns false, so the board holds a level
		// that is not cleared.
		tableau = new Tableau(40, 20);
		tableau.generateLevel();
		while(tableau.levelCleared())
			tableau.generateLevel();
		Cell[][] cells = getCells(tableau);
		ArrayList<Cell> obstructions = new ArrayList<Cell>();
		for(Robot robot : getRobots(cells))
		{
			// Each robot's return value is kept and checked only after every robot has been hit.
			obstructions.add(robot.getHit(tableau, null));
		}
		for(Cell obs : obstructions)
		{
			Assert.assertTrue("Given a Tableau t containing ArrayList<Robot> robots, "
					+ "for every Robot robot in robots after calling robot.getHit(t, ...), "
					+ "an Object of the Obstruction class should be returned.", 
					obs instanceof Obstruction);
		}
	}
	
	@Test
	@SpecCheckTest(order=21, msg="Given a Tableau t containing ArrayList<Robot> robots, "
			+ "for every Robot robot in robots after calling robot.getHit(t, ...), "
			+ "a Cell with the same coordinates as the corresponding robot should be returned.")
	public void r_getHit3()
	{
		tableau = new Tableau(40, 20);
		tableau.generateLevel();
		while(tableau.levelCleared())
			tableau.generateLevel();
		Cell[][] cells = getCells(tableau);
		ArrayList<Cell> obstructions = new ArrayList<Cell>();
		// Coordinates and returned cells are added in the same iteration, so index i in both lists
		// refers to the same robot.
		ArrayList<Pair> coords = new ArrayList<Pair>();
		for(Robot robot : getRobots(cells))
		{
			// The position is read before getHit is called, so the comparison uses where the robot
			// stood when it was hit.
			coords.add(new Pair(robot.getX(), robot.getY()));
			obstructions.add(robot.getHit(tableau, null));
		}
		for(int i = 0; i < coords.size(); i++)
		{
			Assert.assertEquals("Given a Tableau t containing ArrayList<Robot> robots, "
					+ "for every Robot robot in robots after calling robot.getHit(t, ...), "
					+ "a Cell with the same X coordinate as the corresponding robot should be returned.",
					coords.get(i).getX(), obstructions.get(i).getX());
			Assert.assertEquals("Given a Tableau t containing ArrayList<Robot> robots, "
					+ "for every Robot robot in robots after calling robot.getHit(t, ...), "
					+ "a Cell with the same Y coordinate as the corresponding robot should be returned.",
					coords.get(i).getY(), obstructions.get(i).getY());
		}
	}
	
	@Test
	@SpecCheckTest(order=22, msg="Given a Tableau t with Robot r, r.collideWith(null, t) "
			+ "should return r (i.e., collideWith(Cell, Tableau) should have 'return this'.")
	public void r_collideWith1()
	{
		tableau = new Tableau(20, 40);
		tableau.generateLevel();
		while(tableau.levelCleared())
			tableau.generateLevel();
		Cell[][] cells = getCells(tableau);
		// With null as the other cell, every robot must return itself. assertEquals compares the
		// two through equals.
		for(Robot robot : getRobots(cells))
		{
			Assert.assertEquals("Given a Tableau t with Robot r, r.collideWith(null, t) "
					+ "should return r (i.e., collideWith(Cell, Tableau) should have 'return this').",
					robot, robot.collideWith(null, tableau));
		}
	}
	
	@Test
	@SpecCheckTest(order=22, msg="Given a Tableau t with Robot r and Obstruction o, "
			+ "r.collideWith(o, t) should return o, unless r is an ExplodingRobot which "
			+ "should return null.")
	public void r_collideWith2()
	{
		tableau = new Tableau(20, 40);
		tableau.generateLevel();
		while(tableau.levelCleared())
			tableau.generateLevel();
		Cell[][] cells = getCells(tableau);
		for(Robot robot : getRobots(cells))
		{
			// A fresh Obstruction is made for each robot, so the expected value is that very
			// object.
			Obstruction dummy = new Obstruction(0, 0);
			// ExplodingRobots must return null; every other kind of robot must return the
			// obstruction passed in.
			Assert.assertEquals("Given a Tableau t with Robot r and Obstruction o, "
					+ "r.collideWith(o, t) should return o, unless r is an ExplodingRobot "
					+ "which should return null.", robot instanceof ExplodingRobot ? null : dummy, 
					robot.collideWith(dummy, tableau));
		}
	}
	
	@Test
	@SpecCheckTest(order=22, msg="Given a Tableau t at level s with Robot r "
			+ "and Obstruction o, after r.collideWith(o, t) t.getScore() should "
			+ "increase by s.")
	public void r_collideWith3()
	{
		// The level is tracked the same way as in r_getHit1, starting at 1 after the first
		// generateLevel call.
		tableau = new Tableau(20, 40);
		tableau.generateLevel();
		int level = 1;
		while(tableau.levelCleared())
		{
			tableau.generateLevel();
			level++;
		}
		Cell[][] cells = getCells(tableau);
		int iniRobots = numRobots(cells);
		int numExp = 0;
		// One obstruction is reused for all robots; its position plays no part in the check.
		Obstruction dummy = new Obstruction(0, 0);
		for(Robot robot : getRobots(cells))
		{
			// ExplodingRobots are counted separately because the expected score leaves them out.
			// For example, 5 robots with 1 exploding on level 2 should give (5 - 1) * 2 = 8.
			if(robot instanceof ExplodingRobot)
			{
				numExp++;
			}
			robot.collideWith(dummy, tableau);
		}
		Assert.assertEquals("Given a Tableau t at level s with Robot r "
				+ "and Obstruction o, after r.collideWith(o, t) t.getScore() should "
				+ "increase by s.", 
				(iniRobots - numExp)*level, 
				tableau.getScore());
	}
	
	@Test
	@SpecCheckTest(order=23, msg="The moveTo(Tableau) method of the Robot class "
			+ "should conform to its specification.")
	public void r_moveTo()
	{
		// Builds 10000 random boards, and all of them must finish within the three-second timeout.
		for(int i = 0; i < 10000; i++)
		{
			tableau = new Tableau(20, 40);
			tableau.generateLevel();
			while(tableau.levelCleared())
				tableau.generateLevel();
			player = tableau.getPC();
			for(Robot robot : getRobots(getCells(tableau)))
			{
				// SmartRobots are skipped here because their moves are checked in sr_moveTo.
				if(robot instanceof SmartRobot)
					continue;
				// deltaX is the sign of the x distance to the player. A player at 5 and a robot at
				// 2 give 3 / 3 = 1, and a player at 2 and a robot at 7 give -5 / 5 = -1. Equal
				// positions return 0 before any division by zero can occur.
				int deltaX = player.getX() == robot.getX() ? 0 : 
					(player.getX() - robot.getX())/Math.abs(player.getX() - robot.getX());
				int deltaY = player.getY() == robot.getY() ? 0 : 
					(player.getY() - robot.getY())/Math.abs(player.getY() - robot.getY());
				// A plain Robot is expected to step one cell toward the player on each axis,
				// moving diagonally when both axes differ. The expected and actual pairs are
				// compared as strings.
				Pair exp = new Pair(robot.getX() + deltaX, robot.getY() + deltaY);
				Assert.assertEquals("The moveTo(Tableau) method of the Robot class "
						+ "should conform to its specification.", exp.toString(), 
						robot.moveTo(tableau).toString());
			}
		}
	}
	
	/*
	 * Tests for SmartRobot
	 */
	
	@Test
	@SpecCheckTest(order=33, msg="The moveTo(Tableau) method of the SmartRobot class "
			+ "should conform to its specification (e.g., it cannot collideWith "
			+ "anything when it moves, except the player; if it cannot move without "
			+ "colliding with something, it gets stuck).")
	public void sr_moveTo()
	{
		for(int i = 0; i < 10000; i++)
		{
			tableau = new Tableau(20, 40);
			// Three levels are generated up front, as in t_wait, before levels are regenerated
			// until one is not cleared.
			for(int j = 0; j < 3; j++)
				tableau.generateLevel();
			while(tableau.levelCleared())
				tableau.generateLevel();
			player = tableau.getPC();
			for(Robot robot : getRobots(getCells(tableau)))
			{
				// Only SmartRobots are checked here; every other robot kind is skipped.
				if(!(robot instanceof SmartRobot))
					continue;
				Pair out = robot.moveTo(tableau);
				// A move passes if the target cell is empty, holds the board's player, or equals
				// the robot's own position, which means it stayed put.
				Assert.assertTrue("The moveTo(Tableau) method of the SmartRobot class "
						+ "should conform to its specification (e.g., it cannot collideWith "
						+ "anything when it moves, except the player; if it cannot move without "
						+ "colliding with something, it gets stuck).", tableau.getCell(out.getX(), out.getY()) == null
						|| tableau.getCell(out.getX(), out.getY()) == tableau.getPC()
						|| (out.getX() == robot.getX() && out.getY() == robot.getY()));
			}
		}
	}
	
	/**
	 * Copies the board into an array indexed [x][y], using getX() as the first dimension and
	 * getY() as the second, and empty cells stay null. Array slots are filled once, so a later
	 * move on the board does not change which slot holds which cell.
	 */
	public Cell[][] getCells(Tableau source)
	{
		Cell[][] cells = new Cell[source.getX()][source.getY()];
		for(int x = 0; x < source.getX(); x++)
			for(int y = 0; y < source.getY(); y++)
			{
				cells[x][y] = source.getCell(x, y);
			}
		return cells;
	}
	
	/**
	 * Counts robots whose toString is exactly "S", so it depends on the text a SmartRobot prints
	 * rather than on instanceof.
	 */
	public int numSmart(Cell[][] cells)
	{
		int count = 0;
		for(Robot robot : getRobots(cells))
			if(robot.toString().equals("S"))
				count++;
		return count;
	}
	
	/**
	 * Returns true when cell is an instance of any of the four robot types. A null cell gives
	 * false, because instanceof is false for null and the explicit null check also fails.
	 */
	public boolean isRobot(Cell cell)
	{
		return !(!(cell instanceof Robot) && !(cell instanceof SmartRobot)
			&& !(cell instanceof FastRobot) && !(cell instanceof ExplodingRobot)) 
			&& cell != null ? true : false;
	}
	
	/**
	 * Counts the cells that isRobot accepts across the whole grid; a grid with no robots gives 0.
	 */
	public int numRobots(Cell[][] cells)
	{
		int count = 0;
		for(Cell[] cellRow : cells)
		{
			for(Cell cell : cellRow)
			{
				if(isRobot(cell))
					count++;
			}
		}
		return count;
	}
	
	/**
	 * Returns the first robot found in x-then-y scan order, or null if the grid holds none.
	 */
	public Robot getRobot(Cell[][] cells)
	{
		for(Cell[] cellRow : cells)
			for(Cell cell : cellRow)
				if(isRobot(cell))
					return (Robot)cell;
		return null;
	}

	/**
	 * Collects robots in the same x-then-y order. The list is empty rather than null when there
	 * are none, so the tests' for-each loops simply run zero times.
	 */
	public ArrayList<Robot> getRobots(Cell[][] cells)
	{
		ArrayList<Robot> robots = new ArrayList<Robot>();
		for(Cell[] cellRow : cells)
			for(Cell cell : cellRow)
				if(isRobot(cell))
					robots.add((Robot)cell);
		return robots;
	}
	
	/*
	 * Helpers for testForClasses, testHw4PlayerCharacter, testHw4Robot, testHw4SmartRobot, testHw4Tableau
	 */
	
	public static String getModifierDiff(int expected, int actual) {
    	// Compares the static, public, protected, private, final and interface flags one at a time
    	// and appends one sentence for each mismatch, adding "not" when actual has the flag. For
    	// example, expected PUBLIC and actual PUBLIC | FINAL give "It should not be final. ".
    	// Other flags, such as abstract, are not compared, and identical modifiers give an empty
    	// string.
    	String msg = "";
    	if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
    		msg=msg+"It should "+(Modifier.isStatic(actual)?"not ":"")+"be static. ";
    	}
    	if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
    		msg=msg+"It should "+(Modifier.isPublic(actual)?"not ":"")+"be public. ";
    	}
    	if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
    		msg=msg+"It should "+(Modifier.isProtected(actual)?"not ":"")+"be protected. ";
    	}
    	if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
    		msg=msg+"It should "+(Modifier.isPrivate(actual)?"not ":"")+"be private. ";
    	}
    	if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
    		msg=msg+"It should "+(Modifier.isFinal(actual)?"not ":"")+"be final. ";
    	}
    	if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
    		msg=msg+"It should "+(Modifier.isInterface(actual)?"not ":"")+"be interface. ";
    	}
    	return msg;
    }
    
    /**
     * Joins canonical names, each with a ".class" suffix, separated by commas. For example, {int,
     * String} gives "int.class, java.lang.String.class", and an empty array gives an empty string.
     */
    private static String getTypesList(Class<?>[] types) {
        String list = "";
        if (types.length > 0) {
            list = list + types[0].getCanonicalName() + ".class";
            for (int i = 1; i < types.length; i++) {
                list = list + ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        } else {
            return list;
        }
    }
    @SpecCheckTest(order = 0, msg = "MISSING CLASS")
    @Test
    public void testForClasses() throws Exception {
        // Assert.fail throws, so the test stops at the first class that cannot be loaded.
        try {
            Class.forName("hw4.PlayerCharacter");
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.PlayerCharacter could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Robot");
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Robot could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.SmartRobot");
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.SmartRobot could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Tableau");
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Tableau could not be found. Check case, spelling, and that you created your class in the right package.");
        }
    }

    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4PlayerCharacter() throws Exception {
        try {
            // The class modifiers must equal PUBLIC exactly, so a public final or public abstract
            // class fails.
            Class<?> cls = Class.forName("hw4.PlayerCharacter");
            Assert.assertTrue("The modifiers for class hw4.PlayerCharacter are not correct. " + HW4_Testing.getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.PlayerCharacter could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        Field field = null;
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Finds only a constructor declared in this class itself, with the exact parameter
            // list (int, int).
            ctor = Class.forName("hw4.PlayerCharacter").getDeclaredConstructor(int.class, int.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.PlayerCharacter taking 2 arguments, having types int, int.");
        }
        // Assert.fail above throws when the lookup fails, so ctor is not null when this line runs.
        Assert.assertTrue("The modifiers for constructor hw4.PlayerCharacter(int, int) are not correct. " + HW4_Testing.getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        // A declared exception fails the check below only if it appears in outlawedExceptions.
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor hw4.PlayerCharacter(int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        Method method = null;
        try {
            // getDeclaredMethod finds only methods declared in this class itself, not inherited
            // ones.
            method = Class.forName("hw4.PlayerCharacter").getDeclaredMethod("isAlive");
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a isAlive method in class hw4.PlayerCharacter taking 0 arguments.");
        }
        Assert.assertEquals("Your method isAlive() in class hw4.PlayerCharacter has the wrong return type.", boolean.class, method.getReturnType());
        // Accepts exactly public or public abstract; any extra flag, such as static or final,
        // fails.
        Assert.assertTrue("The modifiers for method isAlive() in class hw4.PlayerCharacter are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method isAlive() in class hw4.PlayerCharacter to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        try {
            method = Class.forName("hw4.PlayerCharacter").getDeclaredMethod("die");
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a die method in class hw4.PlayerCharacter taking 0 arguments.");
        }
        Assert.assertEquals("Your method die() in class hw4.PlayerCharacter has the wrong return type.", void.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method die() in class hw4.PlayerCharacter are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method die() in class hw4.PlayerCharacter to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        try {
            // Tableau.class is referenced directly, so this file compiles only when Tableau
            // exists, while the string-based lookups report a missing class at run time.
            method = Class.forName("hw4.PlayerCharacter").getDeclaredMethod("doZap", Tableau.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a doZap method in class hw4.PlayerCharacter taking 1 argument, having type hw4.Tableau.");
        }
        Assert.assertEquals("Your method doZap(hw4.Tableau) in class hw4.PlayerCharacter has the wrong return type.", void.class, method.getReturnType());
        // doZap must have package access: its modifiers must be 0, or abstract alone.
        Assert.assertTrue("The modifiers for method doZap(hw4.Tableau) in class hw4.PlayerCharacter are not correct. " + HW4_Testing.getModifierDiff(Modifier.ABSTRACT, method.getModifiers()), (Modifier.ABSTRACT == method.getModifiers()) || (method.getModifiers() == 0));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method doZap(hw4.Tableau) in class hw4.PlayerCharacter to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        try {
            method = Class.forName("hw4.PlayerCharacter").getDeclaredMethod("getZapped");
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a getZapped method in class hw4.PlayerCharacter taking 0 arguments.");
        }
        Assert.assertEquals("Your method getZapped() in class hw4.PlayerCharacter has the wrong return type.", boolean.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getZapped() in class hw4.PlayerCharacter are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method getZapped() in class hw4.PlayerCharacter to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
    }

    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Robot() throws Exception {
        try {
            Class<?> cls = Class.forName("hw4.Robot");
            // As with PlayerCharacter, only a plain public class passes this check.
            Assert.assertTrue("The modifiers for class hw4.Robot are not correct. " + HW4_Testing.getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Robot could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        Field field = null;
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        Method method = null;
        try {
            // getHit is looked up with (Tableau, Robot) parameters; the behavior tests pass null
            // for the Robot argument.
            method = Class.forName("hw4.Robot").getDeclaredMethod("getHit", Tableau.class, hw4.Robot.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a getHit method in class hw4.Robot taking 2 arguments, having types hw4.Tableau, hw4.Robot.");
        }
        Assert.assertEquals("Your method getHit(hw4.Tableau, hw4.Robot) in class hw4.Robot has the wrong return type.", hw4.Cell.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method getHit(hw4.Tableau, hw4.Robot) in class hw4.Robot are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method getHit(hw4.Tableau, hw4.Robot) in class hw4.Robot to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        try {
            // The parameter order is (Cell, Tableau), which matches the calls in the r_collideWith
            // tests.
            method = Class.forName("hw4.Robot").getDeclaredMethod("collideWith", hw4.Cell.class, Tableau.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a collideWith method in class hw4.Robot taking 2 arguments, having types hw4.Cell, hw4.Tableau.");
        }
        Assert.assertEquals("Your method collideWith(hw4.Cell, hw4.Tableau) in class hw4.Robot has the wrong return type.", hw4.Cell.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method collideWith(hw4.Cell, hw4.Tableau) in class hw4.Robot are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method collideWith(hw4.Cell, hw4.Tableau) in class hw4.Robot to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        try {
            method = Class.forName("hw4.Robot").getDeclaredMethod("moveTo", Tableau.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a moveTo method in class hw4.Robot taking 1 argument, having type hw4.Tableau.");
        }
        // moveTo must return Pair, because r_moveTo and sr_moveTo read the result's coordinates
        // and its string form.
        Assert.assertEquals("Your method moveTo(hw4.Tableau) in class hw4.Robot has the wrong return type.", Pair.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method moveTo(hw4.Tableau) in class hw4.Robot are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method moveTo(hw4.Tableau) in class hw4.Robot to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
    }

    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4SmartRobot() throws Exception {
        try {
            Class<?> cls = Class.forName("hw4.SmartRobot");
            Assert.assertTrue("The modifiers for class hw4.SmartRobot are not correct. " + HW4_Testing.getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.SmartRobot could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        Field field = null;
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        Method method = null;
        try {
            // SmartRobot must declare its own moveTo; a version inherited from Robot is not found
            // by getDeclaredMethod.
            method = Class.forName("hw4.SmartRobot").getDeclaredMethod("moveTo", Tableau.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a moveTo method in class hw4.SmartRobot taking 1 argument, having type hw4.Tableau.");
        }
        Assert.assertEquals("Your method moveTo(hw4.Tableau) in class hw4.SmartRobot has the wrong return type.", Pair.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method moveTo(hw4.Tableau) in class hw4.SmartRobot are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method moveTo(hw4.Tableau) in class hw4.SmartRobot to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
    }

    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Tableau() throws Exception {
        try {
            Class<?> cls = Class.forName("hw4.Tableau");
            // Tableau must also be a plain public class with no other modifiers.
            Assert.assertTrue("The modifiers for class hw4.Tableau are not correct. " + HW4_Testing.getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch (ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Tableau could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        Field field = null;
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // The (int, int) constructor is the one every behavior test uses, as in new
            // Tableau(20, 40).
            ctor = Class.forName("hw4.Tableau").getDeclaredConstructor(int.class, int.class);
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.Tableau taking 2 arguments, having types int, int.");
        }
        Assert.assertTrue("The modifiers for constructor hw4.Tableau(int, int) are not correct. " + HW4_Testing.getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor hw4.Tableau(int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        Method method = null;
        try {
            // startWait takes no arguments and must return boolean, because t_wait asserts on its
            // result.
            method = Class.forName("hw4.Tableau").getDeclaredMethod("startWait");
        } catch (NoSuchMethodException e) {
            Assert.fail("You need a startWait method in class hw4.Tableau taking 0 arguments.");
        }
        Assert.assertEquals("Your method startWait() in class hw4.Tableau has the wrong return type.", boolean.class, method.getReturnType());
        Assert.assertTrue("The modifiers for method startWait() in class hw4.Tableau are not correct. " + HW4_Testing.getModifierDiff((Modifier.PUBLIC | Modifier.ABSTRACT), method.getModifiers()), ((Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers()) || (Modifier.PUBLIC == method.getModifiers()));
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{});
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method startWait() in class hw4.Tableau to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
    }
}
