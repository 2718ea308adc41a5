# Stand-in for the SIM information server, which can't be had here. GET /?cnic=N counts N's SIMs
# per operator in sims.txt (a line a SIM: "<cnic> <operator>") and answers the result link.
import os
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

REGISTRY = os.path.join(os.path.dirname(__file__), "sims.txt")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        cnic = parse_qs(urlparse(self.path).query).get("cnic", [""])[0]
        sims = [line.split() for line in open(REGISTRY)]
        link = "http://localhost:8668/result?cnic=" + cnic + "&status=ok"
        for operator in ("mobilink", "telenor", "ufone", "warid", "zong"):
            link += "&%s=%d" % (operator, sims.count([cnic, operator]))
        self.send_response(200)
        self.end_headers()
        self.wfile.write(link.encode())


HTTPServer(("localhost", 8668), Handler).serve_forever()
