/*
 * Checks Tableau turn rules on hand-built boards, one robot kind or collision per test.
 */
package hw4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TableauRulesTest
{
	// A 9 x 9 level-1 board holding only the player, at (4, 4).
	private Tableau emptyBoard()
	{
		Tableau t = new Tableau(9, 9);
		t.generateLevel();
		// Removes the robots generateLevel placed, leaving the player alone.
		for(int x = 0; x < t.getX(); x++)
			for(int y = 0; y < t.getY(); y++)
				if(t.getCell(x, y) != t.getPC())
					t.setCell(x, y, null);
		return t;
	}

	@Test
	public void robotCollisionsInTakeTurns()
	{
		Tableau t = emptyBoard();
		t.setCell(4, 1, new Robot(4, 1));
		t.setCell(4, 2, new Robot(4, 2));
		Robot killer = new Robot(5, 5);
		t.setCell(5, 5, killer);
		// Column order moves (4, 1) onto (4, 2) first, a wreck scoring 1 twice; then (4, 2) is
		// skipped and (5, 5) steps diagonally onto the player.
		t.takeTurns();
		assertNull(t.getCell(4, 1));
		assertTrue(t.getCell(4, 2) instanceof Obstruction);
		assertEquals(2, t.getScore());
		assertSame(killer, t.getCell(4, 4));
		assertFalse(t.getPC().isAlive());
		// A dead player stops all further moves.
		t.takeTurns();
		assertSame(killer, t.getCell(4, 4));
	}

	@Test
	public void fastRobotMovesTwice()
	{
		Tableau t = emptyBoard();
		FastRobot fast = new FastRobot(4, 0);
		t.setCell(4, 0, fast);
		// Two steps: (4, 0) to (4, 1) to (4, 2).
		t.takeTurns();
		assertNull(t.getCell(4, 0));
		assertSame(fast, t.getCell(4, 2));
		assertEquals(2, fast.getY());
	}

	@Test
	public void doZapWrecksRobotsAround()
	{
		Tableau t = emptyBoard();
		t.setCell(3, 3, new Robot(3, 3));
		t.setCell(5, 4, new SmartRobot(5, 4));
		Robot far = new Robot(4, 1);
		t.setCell(4, 1, far);
		// (3, 3) and (5, 4) touch the player and score 1 each; (4, 1) is out of reach.
		t.getPC().doZap(t);
		assertTrue(t.getCell(3, 3) instanceof Obstruction);
		assertTrue(t.getCell(5, 4) instanceof Obstruction);
		assertSame(far, t.getCell(4, 1));
		assertEquals(2, t.getScore());
	}

	@Test
	public void explodingRobotKillsPlayer()
	{
		Tableau t = emptyBoard();
		t.setCell(3, 3, new ExplodingRobot(3, 3));
		// It steps from (3, 3) onto (4, 4), emptying both squares without scoring.
		t.takeTurns();
		assertFalse(t.getPC().isAlive());
		assertNull(t.getCell(4, 4));
		assertNull(t.getCell(3, 3));
		assertEquals(0, t.getScore());
	}
}
