package jallaria.server;

import jallaria.CommonProxy;

/**
 * The dedicated server's proxy: it does only the work common to both sides.
 */
public class ServerProxy extends CommonProxy {
}
