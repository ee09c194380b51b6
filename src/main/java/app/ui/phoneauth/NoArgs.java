package app.ui.phoneauth;

// Marker type for the VerifyAuthAction constructor
public class NoArgs {
	
}
