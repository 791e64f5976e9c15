/*
 * Tests Query.getQuery, which turns a province order search into a four-key map, and Query.main.
 * Inside each try block, service() makes every new ProvinceForSPSearchServiceLocator a mock that
 * hands out the shared port mock, and each test sets that mock's searchOrder answers; outside such
 * a block the stub locator is used.
 */
package com.cyvolio.jsvnet.query;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.jsdx.query.ProvinceForSPSearch;
import com.jsdx.query.ProvinceForSPSearchResult;
import com.jsdx.query.ProvinceForSPSearchServiceLocator;

import java.rmi.RemoteException;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.junit.Test;
import org.mockito.MockedConstruction;

public class QueryTest {

	private static final String SERVICE = "1100200199999998";

	private final ProvinceForSPSearch port = mock(ProvinceForSPSearch.class);

	private MockedConstruction<ProvinceForSPSearchServiceLocator> service() {
		return mockConstruction(ProvinceForSPSearchServiceLocator.class,
				(locator, context) -> when(locator.getProvinceForSPSearch()).thenReturn(port));
	}

	private static void assertMap(String checkSuccess, String amount, String msg, Map<String, String> map) {
		assertEquals("N", map.get("timeOut"));
		assertEquals(checkSuccess, map.get("checkSuccess"));
		assertEquals(amount, map.get("amount"));
		assertEquals(msg, map.get("msg"));
		assertEquals(4, map.size());
	}

	@Test
	public void unpaidFromShippedServiceAndEmptyArguments() {
		// Outside mocked construction, the stub locator answers code 1, and msg carries that code
		// as text.
		assertMap("N", "", "1", Query.getQuery(SERVICE, "11000000001", "10"));
		try (MockedConstruction<ProvinceForSPSearchServiceLocator> mocked = service()) {
			assertMap("N", "", "请求参数有空值", Query.getQuery("", "11000000001", "10"));
			assertMap("N", "", "请求参数有空值", Query.getQuery(SERVICE, null, "10"));
			// No locator was built, so empty arguments are rejected before the service is reached.
			assertEquals(0, mocked.constructed().size());
		}
	}

	@Test
	public void paidAndNullAnswer() throws Exception {
		// Code 0 counts as paid: amount echoes the third argument, and the answer's message does
		// not reach the map.
		when(port.searchOrder("10000001", SERVICE, "11000000001", "", 0, 0))
				.thenReturn(new ProvinceForSPSearchResult(0, "2027-01-01 00:00:00"));
		try (MockedConstruction<ProvinceForSPSearchServiceLocator> mocked = service()) {
			assertMap("Y", "10", "查询成功", Query.getQuery(SERVICE, "11000000001", "10"));
			// User 11000000002 matches no stubbing, so the mock returns null.
			assertMap("N", "", "请求查询返回值为null", Query.getQuery(SERVICE, "11000000002", "10"));
		}
	}

	@Test
	public void exceptionsGiveTheirMessage() throws Exception {
		try (MockedConstruction<ProvinceForSPSearchServiceLocator> mocked = mockConstruction(ProvinceForSPSearchServiceLocator.class,
				(locator, context) -> when(locator.getProvinceForSPSearch()).thenThrow(new ServiceException("无法连接")))) {
			assertMap("N", "", "无法连接", Query.getQuery(SERVICE, "11000000001", "10"));
		}
		// The first call throws RemoteException and every later one throws IllegalStateException,
		// so the two asserts below rely on their order.
		when(port.searchOrder(anyString(), anyString(), anyString(), anyString(), anyInt(), anyInt()))
				.thenThrow(new RemoteException("超时"), new IllegalStateException("未知"));
		try (MockedConstruction<ProvinceForSPSearchServiceLocator> mocked = service()) {
			assertMap("N", "", "超时", Query.getQuery(SERVICE, "11000000001", "10"));
			assertMap("N", "", "未知", Query.getQuery(SERVICE, "11000000001", "10"));
		}
	}

	@Test
	public void mainAsksTheService() throws Exception {
		try (MockedConstruction<ProvinceForSPSearchServiceLocator> mocked = service()) {
			Query.main(new String[0]);
		}
		// Checked after the block closes, since the port mock keeps its recorded calls.
		verify(port).searchOrder("10000001", SERVICE, "11000000000", "", 0, 0);
	}
}
