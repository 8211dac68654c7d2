// Stand-in for the Just Enough Resources API: only the members Teknology calls.
package jeresources.api;

public interface IJERAPI {
	/** The API object the integration reaches by reflection (JER injects it; here it is always present). */
	IJERAPI instance = new JERAPI();

	IMobRegistry getMobRegistry();
}
