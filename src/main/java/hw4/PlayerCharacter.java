/*
 * Player square with a live flag; being run into or zapped clears it, and a robot that runs in
 * takes the square.
 */
package hw4;

public class PlayerCharacter extends Cell
{
	private boolean alive = true;

	public PlayerCharacter(int x, int y)
	{
		super(x, y);
	}

	public boolean isAlive()
	{
		return alive;
	}

	public void die()
	{
		alive = false;
	}

	/**
	 * Wrecks each Robot in the 3 by 3 block around the player, skipping squares off the board.
	 */
	void doZap(Tableau t)
	{
		for(int x = getX() - 1; x <= getX() + 1; x++)
			for(int y = getY() - 1; y <= getY() + 1; y++)
			{
				if(x >= 0 && x < t.getX() && y >= 0 && y < t.getY() && t.getCell(x, y) instanceof Robot)
					t.setCell(x, y, t.getCell(x, y).getHit(t, null));
			}
	}

	public boolean getZapped()
	{
		die();
		return true;
	}

	public Cell getHit(Tableau t, Robot by)
	{
		die();
		return by;
	}

	public String toString()
	{
		return "@";
	}
}
