/*
 * Moves like Robot; reaching any occupied square empties it, killing a player there, and scores
 * nothing.
 */
package hw4;

public class ExplodingRobot extends Robot
{
	public ExplodingRobot(int x, int y)
	{
		super(x, y);
	}

	public Cell collideWith(Cell c, Tableau t)
	{
		if(c == null)
			return this;
		if(c instanceof PlayerCharacter)
			((PlayerCharacter) c).getZapped();
		return null;
	}

	public String toString()
	{
		return "E";
	}
}
