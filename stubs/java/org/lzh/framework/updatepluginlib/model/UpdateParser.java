// Stand-in for UpdatePlugin's UpdateParser (library not served here): turns the server's answer into an Update.
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {
    Update parse(String httpResponse) throws Exception;
}
