/*
 * A robot that avoids wrecks and other robots: it tries the full step, then only its x part, then
 * only its y part, and otherwise stays.
 */
package hw4;

public class SmartRobot extends Robot
{
	public SmartRobot(int x, int y)
	{
		super(x, y);
	}

	public Pair moveTo(Tableau t)
	{
		Pair step = super.moveTo(t);
		if(free(t, step.getX(), step.getY()))
			return step;
		if(free(t, step.getX(), getY()))
			return new Pair(step.getX(), getY());
		if(free(t, getX(), step.getY()))
			return new Pair(getX(), step.getY());
		return new Pair(getX(), getY());
	}

	private boolean free(Tableau t, int x, int y)
	{
		// Free means empty or holding the player.
		Cell c = t.getCell(x, y);
		return c == null || c == t.getPC();
	}

	public String toString()
	{
		return "S";
	}
}
