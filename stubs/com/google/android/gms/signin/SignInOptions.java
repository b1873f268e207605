// Stand-in: play-services' SignInOptions (only a type argument).
package com.google.android.gms.signin;

public class SignInOptions {
}
