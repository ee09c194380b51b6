/*
 * Empty type with no members; the directions classes in this package take it as an extra
 * constructor parameter.
 */
package app.homemenu;

public class NavMarker
{
}
