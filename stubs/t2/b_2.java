// Stand-in for Firebase Crashlytics' app settings data; only its presence matters here.
package t2;

public class b_2 {
}
