package items;

/**
 * Blank spacing row between the sections of the background-pack list.
 */
public class SpaceItem {
}
