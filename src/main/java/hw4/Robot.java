/*
 * Steps one square toward the player on each axis, and scores a level's worth when wrecked.
 */
package hw4;

public class Robot extends Cell
{
	public Robot(int x, int y)
	{
		super(x, y);
	}

	public Cell getHit(Tableau t, Robot by)
	{
		t.addScore();
		return new Obstruction(getX(), getY());
	}

	public Cell collideWith(Cell c, Tableau t)
	{
		if(c == null)
			return this;
		// If anything but this robot stays, it was lost and scores again, so two robots colliding
		// score twice.
		Cell left = c.getHit(t, this);
		if(left != this)
			t.addScore();
		return left;
	}

	public Pair moveTo(Tableau t)
	{
		PlayerCharacter pc = t.getPC();
		return new Pair(getX() + Integer.signum(pc.getX() - getX()), getY() + Integer.signum(pc.getY() - getY()));
	}

	public String toString()
	{
		return "R";
	}
}
