// Bukkit stand-in.
package org.bukkit;

public enum ChatColor{
	BLUE('9'), DARK_GRAY('8'), GREEN('a'), RED('c');
	private char code;
	ChatColor(char code){
		this.code = code;
	}
	public String toString(){
		return "\u00a7" + this.code;
	}
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		// Unlike Bukkit, this leaves the code letter's case unchanged.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}
