// Stand-in for Play services' ApiExceptionMapper, handed to a sign-in client.
package com.google.android.gms.common.api.internal;

public class ApiExceptionMapper {
}
