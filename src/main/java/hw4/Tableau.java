/*
 * Owns the board, player, level and score; generateLevel must run first, as it creates the player.
 * takeTurns moves each robot toward the player and stores what each collision leaves, and wrecks
 * add the current level to the score through addScore.
 */
package hw4;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Tableau
{
	private final int width;
	private final int height;
	private final Random random = new Random();
	/**
	 * Indexed [x][y], so the outer array holds columns.
	 */
	private Cell[][] cells;
	private PlayerCharacter pc;
	private int level;
	private int score;

	public Tableau(int x, int y)
	{
		width = x;
		height = y;
		cells = new Cell[x][y];
	}

	public int getX()
	{
		return width;
	}

	public int getY()
	{
		return height;
	}

	public Cell getCell(int x, int y)
	{
		return cells[x][y];
	}

	void setCell(int x, int y, Cell c)
	{
		cells[x][y] = c;
	}

	public int getScore()
	{
		return score;
	}

	void addScore()
	{
		score += level;
	}

	public PlayerCharacter getPC()
	{
		return pc;
	}

	/**
	 * E.g. level 1 on 9 by 9: player at (4, 4), and 3 robots on empty squares outside its 3 by 3
	 * block.
	 */
	public void generateLevel()
	{
		level++;
		cells = new Cell[width][height];
		pc = new PlayerCharacter(width / 2, height / 2);
		cells[pc.getX()][pc.getY()] = pc;
		for(int n = 0; n < 2 * level + 1; n++)
		{
			int x, y;
			do
			{
				x = random.nextInt(width);
				y = random.nextInt(height);
			}while(cells[x][y] != null || (Math.abs(x - pc.getX()) <= 1 && Math.abs(y - pc.getY()) <= 1));
			cells[x][y] = newRobot(x, y);
		}
	}

	private Robot newRobot(int x, int y)
	{
		// SmartRobot appears only from level 3 on; earlier levels pick among three kinds.
		switch(random.nextInt(level < 3 ? 3 : 4))
		{
			case 0: return new Robot(x, y);
			case 1: return new FastRobot(x, y);
			case 2: return new ExplodingRobot(x, y);
			default: return new SmartRobot(x, y);
		}
	}

	/**
	 * Snapshot taken column by column, so robots wrecked later in a turn stay listed.
	 */
	private List<Robot> robots()
	{
		List<Robot> robots = new ArrayList<Robot>();
		for(Cell[] column : cells)
			for(Cell c : column)
				if(c instanceof Robot)
					robots.add((Robot) c);
		return robots;
	}

	public boolean levelCleared()
	{
		return robots().isEmpty();
	}

	public void takeTurns()
	{
		for(Robot r : robots())
		{
			for(int step = r instanceof FastRobot ? 2 : 1; step > 0; step--)
			{
				// A robot that is no longer on its square was wrecked earlier in the turn.
				if(!pc.isAlive() || cells[r.getX()][r.getY()] != r)
					break;
				Pair to = r.moveTo(this);
				// Cleared first, so a robot that stays put finds its target empty and is put back.
				cells[r.getX()][r.getY()] = null;
				Cell left = r.collideWith(cells[to.getX()][to.getY()], this);
				cells[to.getX()][to.getY()] = left;
				// Only a surviving robot records its new square, which the on-square check above
				// relies on.
				if(left == r)
					r.setPosition(to.getX(), to.getY());
			}
		}
	}

	/**
	 * Returns false without moving if any SmartRobot is left; otherwise runs turns until the
	 * player dies or the level clears.
	 */
	public boolean startWait()
	{
		for(Robot r : robots())
			if(r instanceof SmartRobot)
				return false;
		while(pc.isAlive() && !levelCleared())
			takeTurns();
		return true;
	}

	public String toString()
	{
		StringBuilder board = new StringBuilder();
		// Rows by y, blanks for empty squares, then a level and score line.
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
				board.append(cells[x][y] == null ? " " : cells[x][y].toString());
			board.append('\n');
		}
		return board.append("Level: ").append(level).append(" Score: ").append(score).toString();
	}
}
