package com.org.apartsharing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.org.apartsharing";
  public static final String BUILD_TYPE = "release";
  public static final String AGREEMENT_URI = "https://rentals-docs.example/agreement.docx";
  public static final String API_URL = "https://rentals-api.example/graphql";
  public static final String DYNAMIC_LINK = "https://rentals-link.example/";
  public static final String HOST_URL = "https://rentals-api.example/";
  public static final String LEGAL_URI = "https://rentals-docs.example/legal.docx";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "1.6.0";
}
