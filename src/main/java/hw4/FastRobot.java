package hw4;

// Moves like a Robot; Tableau.takeTurns moves it twice a turn.
public class FastRobot extends Robot
{
	/**
	 * Any subclass also moves twice, because takeTurns tests with instanceof.
	 */
	public FastRobot(int x, int y)
	{
		super(x, y);
	}

	public String toString()
	{
		return "F";
	}
}
