/*
 * Models a response with an error code, a message and a data object describing a video upload. The
 * data holds request and video ids, upload address and auth strings, plus structured AddressBean
 * and AuthBean objects. Every field has a plain getter and setter and no SerializedName
 * annotation. A name-based JSON mapper would therefore match keys against these exact field names,
 * capitals included.
 */
package com.ellatra.aoquwawa.games.net_result;

public class GetVideoProofBean {

    /**
     * errcode is an int here, unlike the String errcode in GetSameRoom.
     */
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the upload details. Capitalized field names such as RequestId are kept as they stand,
     * and name-based mapping uses exactly those names.
     */
    public static class DataBean {

        private String RequestId;
        private String VideoId;
        private String UploadAddress;
        private String UploadAuth;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String UploadAddress) {
            this.UploadAddress = UploadAddress;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String UploadAuth) {
            this.UploadAuth = UploadAuth;
        }

        /**
         * auth and address are declared below their accessors; field order does not affect access
         * in Java. Both default to null until a setter or mapper fills them.
         */
        public AuthBean getAuth() {
            return auth;
        }

        public void setAuth(AuthBean auth) {
            this.auth = auth;
        }

        private AuthBean auth;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        private AddressBean address;

        /**
         * Holds the storage location as Endpoint, Bucket and FileName strings, each with a getter
         * and setter.
         */
        public static class AddressBean {
            private String Endpoint;
            private String Bucket;
            private String FileName;

            public String getEndpoint() {
                return Endpoint;
            }

            /**
             * The parameter is lower-case, so the assignment reaches the capitalized field without
             * this. and without shadowing.
             */
            public void setEndpoint(String endpoint) {
                Endpoint = endpoint;
            }

            public String getBucket() {
                return Bucket;
            }

            public void setBucket(String bucket) {
                Bucket = bucket;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String fileName) {
                FileName = fileName;
            }
        }

        /**
         * Holds credential strings and an Expiration value kept as unparsed text. Nothing here
         * checks or converts them.
         */
        public static class AuthBean {
            private String SecurityToken;
            private String AccessKeySecret;
            private String AccessKeyId;
            private String Expiration;

            public String getSecurityToken() {
                return SecurityToken;
            }

            public void setSecurityToken(String securityToken) {
                SecurityToken = securityToken;
            }

            public String getAccessKeySecret() {
                return AccessKeySecret;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                AccessKeySecret = accessKeySecret;
            }

            public String getAccessKeyId() {
                return AccessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                AccessKeyId = accessKeyId;
            }

            public String getExpiration() {
                return Expiration;
            }

            public void setExpiration(String expiration) {
                Expiration = expiration;
            }
        }
    }
}
