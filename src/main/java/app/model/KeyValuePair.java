/*
 * Pair of public, mutable string fields, key and value, both set by the constructor.
 */
package app.model;

public class KeyValuePair {
	public String key;
	public String value;
	
	public KeyValuePair(String key,String value){
		this.key = key;
		this.value = value;
	}
}
