package net.nortetor.ltt.soap;

public class WWHEnums
{
	/**
	 * The name of a constant is its text on the wire.
	 */
	public enum FilterType
	{
		to,
		from;
		
		/**
		 * Text that names no constant gives null.
		 */
		public static FilterType fromString(String str)
		{
			if (str.equals("to"))
				return to;
			if (str.equals("from"))
				return from;
			return null;
		}
	}
}
